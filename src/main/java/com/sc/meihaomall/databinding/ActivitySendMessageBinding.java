/*
 * Abstract binding for activity_send_message that exposes seven views as public final fields and
 * offers static inflate and bind entry points. Each non-deprecated overload fills in
 * DataBindingUtil's default component and calls the deprecated overload with the same arguments.
 * That overload asks ViewDataBinding to inflate or bind the activity_send_message layout and casts
 * the result to this type. A subclass such as ActivitySendMessageBindingImpl supplies the views
 * through the protected constructor.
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
 * This class holds all view bindings, static fields and methods for the {@code activity_send_message} layout.
 */
public abstract class ActivitySendMessageBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_send_message} with the given {@code parent}.
   */
  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false still lets the root's layout_ attributes be
    // resolved against it.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on the library creating the implementation registered for this layout id.
    return (ActivitySendMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_message, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_send_message} with no parent.
   */
  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_ attributes are not applied, so the
    // caller sets layout params when adding the view.
    return (ActivitySendMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_message, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_send_message} to the given {@code view}.
   */
  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, and the component is passed on unchanged.
    return (ActivitySendMessageBinding)bind(component, view, R.layout.activity_send_message);
  }

  // Views

  @NonNull public final android.widget.Button btnPhone;
  @NonNull public final android.widget.Button btnQq;
  @NonNull public final android.widget.Button btnWeichat;
  /**
   * In the implementation this field is filled from the view with id button, which sits in slot 3.
   */
  @NonNull public final android.widget.Button button;
  @NonNull public final android.widget.EditText etRemark;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.TextView tvTime;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivitySendMessageBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button btnPhone,
      @NonNull android.widget.Button btnQq,
      @NonNull android.widget.Button btnWeichat,
      @NonNull android.widget.Button button,
      @NonNull android.widget.EditText etRemark,
      @NonNull android.widget.FrameLayout flBack,
      @NonNull android.widget.TextView tvTime) {
    // The super call must come first. The seven fields are then assigned once and, being final,
    // never change.
    super(component, root, localFieldCount);
    this.btnPhone = btnPhone;
    this.btnQq = btnQq;
    this.btnWeichat = btnWeichat;
    this.button = button;
    this.etRemark = etRemark;
    this.flBack = flBack;
    this.tvTime = tvTime;
  }

}
