package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * Password reset by SMS code. This class cannot be instantiated.
 * Use {@link ActivityLoginForgetpwdBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityLoginForgetpwdBinding#bind(View)} to get a binding.
 */
public abstract class ActivityLoginForgetpwdBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this.
   * Parameters follow the alphabetical order of the field names.
   */
  @MainThread
  protected ActivityLoginForgetpwdBinding(@Nullable Object parent, @NonNull View root, int localFieldCount,
      Button btnCode, Button btnLogin, EditText etCode, EditText etPhone, EditText etPwd,
      EditText etPwdConfirm, FrameLayout flBack, FrameLayout flClose, FrameLayout flHidden,
      FrameLayout flHiddenConfirm, ImageView imgHidden, ImageView imgHiddenConfirm) {
    super(parent, root, localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.flBack = flBack;
    this.flClose = flClose;
    this.flHidden = flHidden;
    this.flHiddenConfirm = flHiddenConfirm;
    this.imgHidden = imgHidden;
    this.imgHiddenConfirm = imgHiddenConfirm;
  }

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flHidden;

  @NonNull
  public final FrameLayout flHiddenConfirm;

  @NonNull
  public final ImageView imgHidden;

  @NonNull
  public final ImageView imgHiddenConfirm;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @param parent The parent the inflated hierarchy is attached to or laid out for.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code parent}.
   */
  @MainThread
  @NonNull
  public static ActivityLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @param parent The parent the inflated hierarchy is attached to or laid out for.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code parent}.
   * @param component Internal use only. DataBinding component.
   * @deprecated Use other signature, it has default dataBindingComponent.
   */
  @Deprecated
  @MainThread
  @NonNull
  public static ActivityLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the implementation registered for activity_login_forgetpwd.
    return (ActivityLoginForgetpwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_forgetpwd, parent, attachToRoot, component);
  }

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @deprecated Use other signature, it has default dataBindingComponent.
   */
  @Deprecated
  @MainThread
  @NonNull
  public static ActivityLoginForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginForgetpwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_forgetpwd, null, false, component);
  }

  /**
   * Binds the provided {@code View root}. If this method returns an instance, {@code root} has been
   * bound to the binding layout. If {@code null} is returned, the binding layout was not a
   * match for {@code View root}, so {@code View root} was not bound.
   *
   * @param root The root of the inflated layout.
   */
  @MainThread
  @Nullable
  public static ActivityLoginForgetpwdBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the provided {@code View root}. If this method returns an instance, {@code root} has been
   * bound to the binding layout. If {@code null} is returned, the binding layout was not a
   * match for {@code View root}, so {@code View root} was not bound.
   *
   * @param root The root of the inflated layout.
   * @param component Internal use only. DataBinding component.
   * @deprecated Use other signature, it has default dataBindingComponent.
   */
  @Deprecated
  @MainThread
  @Nullable
  public static ActivityLoginForgetpwdBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityLoginForgetpwdBinding)bind(component, root, R.layout.activity_login_forgetpwd);
  }
}
