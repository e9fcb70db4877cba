package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * {@link ActivityMineWalletBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityMineWalletBinding#bind(View)} to get a binding.
 */
public abstract class ActivityMineWalletBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this, with views cast from the mapped array. The TextViews
   * arrive in field-name order, not slot order.
   */
  @MainThread
  protected ActivityMineWalletBinding(@Nullable Object parent, @NonNull View root, int localFieldCount, LinearLayout container, FrameLayout flBack,
      TextView tvAmount, TextView tvBalance, TextView tvGift, TextView tvLinqian) {
    // The super call must come first in Java. The final fields are assigned right after and never
    // change.
    super(parent, root, localFieldCount);
    this.container = container;
    this.flBack = flBack;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvGift = tvGift;
    this.tvLinqian = tvLinqian;
  }

  /**
   * Root view. The implementation clears its tag after the views are mapped.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLinqian;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates with no parent.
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
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Giving a parent, even without attaching, lets the root's layout_ attributes resolve against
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
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The library creates the implementation registered for activity_mine_wallet, and the cast
    // relies on that registration.
    return (ActivityMineWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_wallet, parent, attachToRoot, component);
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
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are dropped, so the caller must supply params
    // when adding the view.
    return (ActivityMineWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_wallet, null, false, component);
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
  public static ActivityMineWalletBinding bind(@NonNull View root) {
    // Callers must check for null, which signals that root was not inflated from
    // activity_mine_wallet.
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
  public static ActivityMineWalletBinding bind(@NonNull View root, @Nullable Object component) {
    // Both bind overloads end here, and the component is passed to the library as given.
    return (ActivityMineWalletBinding)bind(component, root, R.layout.activity_mine_wallet);
  }
}
