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
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;

/**
 * This class cannot be instantiated. Use
 * {@link ActivityRefundDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityRefundDetailBinding#bind(View)} to get a binding.
 */
public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this. tvTitle carries the refund status; the three
   * buttons sit in llButton, which hides them together.
   */
  @MainThread
  protected ActivityRefundDetailBinding(@Nullable Object parent, @NonNull View root,
      int localFieldCount, TextView btnCancel, TextView btnContact, TextView btnUpdate,
      LinearLayout container, FrameLayout flBack, LinearLayout llButton,
      LinearLayout llStoreAddress, LinearLayout llStoreName, RecyclerView recyclerView,
      TextView tvAddress, TextView tvDesc, TextView tvOrderno, TextView tvPrice, TextView tvReason,
      TextView tvStore, TextView tvTime, TextView tvTitle) {
    // The super call must come first in Java. The final fields follow and never change.
    super(parent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContact = btnContact;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.flBack = flBack;
    this.llButton = llButton;
    this.llStoreAddress = llStoreAddress;
    this.llStoreName = llStoreName;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnUpdate;

  /**
   * Root view of the layout. Its tag is cleared by the implementation after mapping.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llStoreAddress;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The library creates the implementation registered for activity_refund_detail, and the cast relies
    // on that registration.
    return (ActivityRefundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_detail, parent, attachToRoot, component);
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
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are dropped, so the caller sets params when
    // adding the view.
    return (ActivityRefundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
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
  public static ActivityRefundDetailBinding bind(@NonNull View root) {
    // Null means root was not inflated from activity_refund_detail, so callers must check.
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
  public static ActivityRefundDetailBinding bind(@NonNull View root, @Nullable Object component) {
    // Both bind overloads end here, and the component is handed over as given.
    return (ActivityRefundDetailBinding)bind(component, root, R.layout.activity_refund_detail);
  }
}
