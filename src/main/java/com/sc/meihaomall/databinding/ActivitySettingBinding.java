/*
 * Holds typed references to the views of the activity_setting layout, plus static ways to create
 * it or attach to it. Every inflate and bind overload without a component fetches the default
 * component and forwards to the deprecated overload that takes one. That overload hands
 * R.layout.activity_setting to the library and casts what comes back. The protected constructor
 * passes the root and localFieldCount up to the base class and then stores the seven views.
 */
package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_setting} layout.
 */
public abstract class ActivitySettingBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_setting} with the given {@code parent}.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root; with attachToParent true, the root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_setting} with no parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view tree
    // itself.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_setting} to the given {@code view}.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from activity_setting for the library to
    // return a binding of this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  // Views

  @NonNull public final android.widget.Button button;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.LinearLayout llAbout;
  @NonNull public final android.widget.LinearLayout llCache;
  @NonNull public final android.widget.LinearLayout llUpdate;
  @NonNull public final android.widget.TextView tvLogout;
  @NonNull public final android.widget.TextView tvVersion;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivitySettingBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button button,
      @NonNull android.widget.FrameLayout flBack,
      @NonNull android.widget.LinearLayout llAbout,
      @NonNull android.widget.LinearLayout llCache,
      @NonNull android.widget.LinearLayout llUpdate,
      @NonNull android.widget.TextView tvLogout,
      @NonNull android.widget.TextView tvVersion) {
    // localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(component, root, localFieldCount);
    this.button = button;
    this.flBack = flBack;
    // llAbout, llCache and llUpdate share one type, as do tvLogout and tvVersion, so arguments
    // swapped among them compile and silently point fields at the wrong views.
    this.llAbout = llAbout;
    this.llCache = llCache;
    this.llUpdate = llUpdate;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

}
