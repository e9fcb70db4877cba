/*
 * Declares the credentials screen's binding type: three public view fields set once by the
 * constructor, plus static factories that inflate the activity_credentials layout or bind to a
 * view already inflated from it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * That overload passes the layout id to ViewDataBinding.
 */
package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

//CHECKSTYLE:OFF Generated code
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  // Subclasses pass the views in field-name order (bar, container, flBack), not in the slot order
  // used when the layout is mapped.
  protected ActivityCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, LinearLayout container, FrameLayout flBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.container = container;
    this.flBack = flBack;
  }

  @NonNull
  public static ActivityCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCredentialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the layout
    // attributes on its root element are ignored because there is no parent to build LayoutParams
    // from.
    return (ActivityCredentialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_credentials, null, false, component);
  }

  public static ActivityCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCredentialsBinding)bind(component, view, R.layout.activity_credentials);
  }
}
//CHECKSTYLE:ON
