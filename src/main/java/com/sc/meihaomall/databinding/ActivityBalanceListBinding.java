package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;

/**
 * Balance detail: the balance, a withdraw button and the record list. This class cannot be
 * instantiated.
 * Use {@link ActivityBalanceListBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityBalanceListBinding#bind(View)} to get a binding.
 */
public abstract class ActivityBalanceListBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this.
   * Parameters follow the alphabetical order of the field names.
   */
  @MainThread
  protected ActivityBalanceListBinding(@Nullable Object parent, @NonNull View root, int localFieldCount,
      Button btn, FrameLayout flBack, RecyclerView recyclerView, TextView tvPrice) {
    super(parent, root, localFieldCount);
    this.btn = btn;
    this.flBack = flBack;
    this.recyclerView = recyclerView;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrice;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the implementation registered for activity_balance_list.
    return (ActivityBalanceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_list, parent, attachToRoot, component);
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
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBalanceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_list, null, false, component);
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
  public static ActivityBalanceListBinding bind(@NonNull View root) {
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
  public static ActivityBalanceListBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityBalanceListBinding)bind(component, root, R.layout.activity_balance_list);
  }
}
