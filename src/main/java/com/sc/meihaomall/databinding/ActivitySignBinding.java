/*
 * Gives typed access to the nine views of the activity_sign layout and offers static inflate and
 * bind entry points. The overloads without a component look up the default component and delegate
 * to the deprecated ones. Those pass R.layout.activity_sign to the library and cast the returned
 * binding. The protected constructor stores each view after the base constructor has taken the
 * root and the local field count.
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
 * This class holds all view bindings, static fields and methods for the {@code activity_sign} layout.
 */
public abstract class ActivitySignBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_sign} with the given {@code parent}.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Even with attachToParent false, parent still sets the root's layout parameters; true also
    // adds the root to parent.
    return (ActivitySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_sign} with no parent.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return (ActivitySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_sign} to the given {@code view}.
   */
  @NonNull
  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_sign.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }

  // Views

  @NonNull public final android.widget.Button button;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.ImageView img;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * tvDay, tvMonth, tvName, tvRule and tvWeek are all TextViews and sit in alphabetical order; the
   * constructor takes them in this same order.
   */
  @NonNull public final android.widget.TextView tvDay;
  @NonNull public final android.widget.TextView tvMonth;
  @NonNull public final android.widget.TextView tvName;
  @NonNull public final android.widget.TextView tvRule;
  @NonNull public final android.widget.TextView tvWeek;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivitySignBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button button,
      @NonNull android.widget.FrameLayout flBack,
      @NonNull android.widget.ImageView img,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView tvDay,
      @NonNull android.widget.TextView tvMonth,
      @NonNull android.widget.TextView tvName,
      @NonNull android.widget.TextView tvRule,
      @NonNull android.widget.TextView tvWeek) {
    // localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(component, root, localFieldCount);
    this.button = button;
    this.flBack = flBack;
    this.img = img;
    this.recyclerView = recyclerView;
    // Five TextView parameters in a row mean a swapped pair still compiles and silently binds
    // tvDay to the view meant for tvMonth. The subclass must pass its slots in field-name order.
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvWeek = tvWeek;
  }

}
