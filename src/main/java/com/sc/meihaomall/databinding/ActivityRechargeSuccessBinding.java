package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class cannot be instantiated. Use
 * {@link ActivityRechargeSuccessBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityRechargeSuccessBinding#bind(View)} to get a binding.
 */
public abstract class ActivityRechargeSuccessBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this. The three texts are filled from the intent extras.
   */
  @MainThread
  protected ActivityRechargeSuccessBinding(@Nullable Object parent, @NonNull View root,
      int localFieldCount, Button button, LinearLayout container, FrameLayout flBack,
      TextView tvBalance, TextView tvPrice, TextView tvType) {
    // The super call must come first in Java. The final fields follow and never change.
    super(parent, root, localFieldCount);
    this.button = button;
    this.container = container;
    this.flBack = flBack;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @NonNull
  public final Button button;

  /**
   * Root view of the layout. Its tag is cleared by the implementation after mapping.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil and inflates with no parent.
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
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A parent given without attaching still lets the root's layout_ attributes resolve against
    // it.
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
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The library creates the implementation registered for activity_recharge_success, and the cast relies
    // on that registration.
    return (ActivityRechargeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_success, parent, attachToRoot, component);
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
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are dropped, so the caller sets params when
    // adding the view.
    return (ActivityRechargeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_success, null, false, component);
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
  public static ActivityRechargeSuccessBinding bind(@NonNull View root) {
    // Null means root was not inflated from activity_recharge_success, so callers must check.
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
  public static ActivityRechargeSuccessBinding bind(@NonNull View root, @Nullable Object component) {
    // Both bind overloads end here, and the component is handed over as given.
    return (ActivityRechargeSuccessBinding)bind(component, root, R.layout.activity_recharge_success);
  }
}
