package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_select_coupon} layout.
 */
public abstract class ActivitySelectCouponBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_select_coupon} with the given {@code parent}.
   */
  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySelectCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_coupon, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_select_coupon} with no parent.
   */
  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_coupon, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_select_coupon} to the given {@code view}.
   */
  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectCouponBinding)bind(component, view, R.layout.activity_select_coupon);
  }

  // Views

  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivitySelectCouponBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.FrameLayout flBack,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.flBack = flBack;
    this.recyclerView = recyclerView;
  }

}
