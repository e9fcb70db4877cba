package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_service_ensure} layout.
 */
public abstract class ActivityServiceEnsureBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_service_ensure} with the given {@code parent}.
   */
  @NonNull
  public static ActivityServiceEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityServiceEnsureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_ensure, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_service_ensure} with no parent.
   */
  @NonNull
  public static ActivityServiceEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityServiceEnsureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_ensure, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_service_ensure} to the given {@code view}.
   */
  @NonNull
  public static ActivityServiceEnsureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceEnsureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceEnsureBinding)bind(component, view, R.layout.activity_service_ensure);
  }

  // Views

  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivityServiceEnsureBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

}
