package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * Password login. tvPhone and tvPwd stand in for the inputs until the agreement is ticked.
 * This class cannot be instantiated.
 * Use {@link ActivityLoginPwdBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityLoginPwdBinding#bind(View)} to get a binding.
 */
public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this.
   * Parameters follow the alphabetical order of the field names.
   */
  @MainThread
  protected ActivityLoginPwdBinding(@Nullable Object parent, @NonNull View root, int localFieldCount,
      Button btnLogin, EditText etPhone, EditText etPwd, FrameLayout flBack, FrameLayout flCb,
      FrameLayout flClose, FrameLayout flHidden, ImageView imgCb, ImageView imgHidden,
      TextView tvForgetPwd, TextView tvHide, TextView tvPhone, TextView tvProtecl, TextView tvPwd) {
    super(parent, root, localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.flBack = flBack;
    this.flCb = flCb;
    this.flClose = flClose;
    this.flHidden = flHidden;
    this.imgCb = imgCb;
    this.imgHidden = imgHidden;
    this.tvForgetPwd = tvForgetPwd;
    this.tvHide = tvHide;
    this.tvPhone = tvPhone;
    this.tvProtecl = tvProtecl;
    this.tvPwd = tvPwd;
  }

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCb;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flHidden;

  @NonNull
  public final ImageView imgCb;

  @NonNull
  public final ImageView imgHidden;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtecl;

  @NonNull
  public final TextView tvPwd;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the implementation registered for activity_login_pwd.
    return (ActivityLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_pwd, parent, attachToRoot, component);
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
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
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
  public static ActivityLoginPwdBinding bind(@NonNull View root) {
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
  public static ActivityLoginPwdBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityLoginPwdBinding)bind(component, root, R.layout.activity_login_pwd);
  }
}
