package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code fragment_member} layout.
 */
public abstract class FragmentMemberBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code fragment_member} with the given {@code parent}.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code fragment_member} with no parent.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code fragment_member} to the given {@code view}.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }

  // Views

  @NonNull public final android.widget.ImageView imgCode;
  @NonNull public final de.hdodenhof.circleimageview.CircleImageView imgHead;
  @NonNull public final android.widget.ImageView imgQrcode;
  @NonNull public final android.widget.LinearLayout llAmount;
  @NonNull public final android.widget.TextView tvPhone;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected FragmentMemberBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.ImageView imgCode,
      @NonNull de.hdodenhof.circleimageview.CircleImageView imgHead,
      @NonNull android.widget.ImageView imgQrcode,
      @NonNull android.widget.LinearLayout llAmount,
      @NonNull android.widget.TextView tvPhone) {
    super(component, root, localFieldCount);
    this.imgCode = imgCode;
    this.imgHead = imgHead;
    this.imgQrcode = imgQrcode;
    this.llAmount = llAmount;
    this.tvPhone = tvPhone;
  }

}
