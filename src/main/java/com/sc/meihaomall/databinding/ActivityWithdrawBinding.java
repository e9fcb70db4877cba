package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_withdraw} layout.
 */
public abstract class ActivityWithdrawBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_withdraw} with the given {@code parent}.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_withdraw} with no parent.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_withdraw} to the given {@code view}.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }

  // Views

  @NonNull public final android.widget.Button button;
  @NonNull public final android.widget.EditText etPrice;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.LinearLayout llType;
  @NonNull public final android.widget.TextView tvAll;
  @NonNull public final android.widget.TextView tvPrice;
  @NonNull public final android.widget.TextView tvType;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivityWithdrawBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button button,
      @NonNull android.widget.EditText etPrice,
      @NonNull android.widget.FrameLayout flBack,
      @NonNull android.widget.LinearLayout llType,
      @NonNull android.widget.TextView tvAll,
      @NonNull android.widget.TextView tvPrice,
      @NonNull android.widget.TextView tvType) {
    super(component, root, localFieldCount);
    this.button = button;
    this.etPrice = etPrice;
    this.flBack = flBack;
    this.llType = llType;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

}
