package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_user_code} layout.
 */
public abstract class ActivityUserCodeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_user_code}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @return A newly created instance of {@link ActivityUserCodeBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the DataBindingUtil default component, which may be null.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_user_code}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUserCodeBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding class comes from the layout id. The cast needs activity_user_code to map to a
    // subclass of this type.
    return (ActivityUserCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_code, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_user_code}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityUserCodeBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_user_code}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUserCodeBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached, and no container resolves its layout params.
    return (ActivityUserCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_code, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_user_code}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityUserCodeBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUserCodeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_user_code.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view hierarchy represented by {@code activity_user_code}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUserCodeBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUserCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_user_code, or the lookup yields another binding class and
    // the cast fails.
    return (ActivityUserCodeBinding)bind(component, view, R.layout.activity_user_code);
  }

  // Views

  @NonNull public final android.widget.LinearLayout container;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.FrameLayout flRule;
  /**
   * imgCode, imgPay and imgQrcode share the type ImageView, so a mix-up between them passes the
   * casts and only shows as the wrong image.
   */
  @NonNull public final android.widget.ImageView imgCode;
  @NonNull public final android.widget.ImageView imgPay;
  @NonNull public final android.widget.ImageView imgQrcode;
  @NonNull public final android.widget.LinearLayout llAccount;
  @NonNull public final android.widget.TextView tvAccountName;

  /**
   * Name order, not index order: imgPay comes before imgQrcode here, while
   * ActivityUserCodeBindingImpl gives them bindings[6] and bindings[4].
   */
  protected ActivityUserCodeBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.LinearLayout container,
      @NonNull android.widget.FrameLayout flBack, @NonNull android.widget.FrameLayout flRule,
      @NonNull android.widget.ImageView imgCode, @NonNull android.widget.ImageView imgPay,
      @NonNull android.widget.ImageView imgQrcode, @NonNull android.widget.LinearLayout llAccount,
      @NonNull android.widget.TextView tvAccountName) {
    super(component, root, localFieldCount);
    // Final, assigned once, and none may be null.
    this.container = container;
    this.flBack = flBack;
    this.flRule = flRule;
    this.imgCode = imgCode;
    this.imgPay = imgPay;
    this.imgQrcode = imgQrcode;
    this.llAccount = llAccount;
    this.tvAccountName = tvAccountName;
  }

}
