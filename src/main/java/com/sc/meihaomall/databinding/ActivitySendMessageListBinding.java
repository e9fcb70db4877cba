package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_send_message_list} layout.
 */
public abstract class ActivitySendMessageListBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_send_message_list} with the given {@code parent}.
   */
  @NonNull
  public static ActivitySendMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySendMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_message_list, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_send_message_list} with no parent.
   */
  @NonNull
  public static ActivitySendMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySendMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_message_list, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_send_message_list} to the given {@code view}.
   */
  @NonNull
  public static ActivitySendMessageListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendMessageListBinding)bind(component, view, R.layout.activity_send_message_list);
  }

  // Views

  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivitySendMessageListBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.FrameLayout flBack,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.flBack = flBack;
    this.recyclerView = recyclerView;
  }

}
