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
 * {@link ActivityOrderDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityOrderDetailBinding#bind(View)} to get a binding.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this. Parameters follow the field names in sorted order, not
   * the slots the views hold in the layout.
   */
  @MainThread
  protected ActivityOrderDetailBinding(@Nullable Object parent, @NonNull View root,
      int localFieldCount, TextView btnCancel, TextView btnPay, LinearLayout container,
      FrameLayout flBack, FrameLayout flQr, LinearLayout llAct, LinearLayout llDealtime,
      LinearLayout llFinishtime, LinearLayout llPaytime, LinearLayout llPaytype,
      LinearLayout llZitiName, RecyclerView recyclerView, TextView tvActName, TextView tvActPrice,
      TextView tvAddress, TextView tvDealTime, TextView tvDesc, TextView tvFinishTime,
      TextView tvOrderTime, TextView tvOrderno, TextView tvPayTime, TextView tvPaytype,
      TextView tvPeisongType, TextView tvRemark, TextView tvShifuQuan, TextView tvStatus,
      TextView tvStoreName, TextView tvThreeQuan, TextView tvTotalprice, TextView tvUsername,
      TextView tvYouhuiQuan, TextView tvYueQuan, TextView tvYunfeiQuan, TextView tvZitiName) {
    // The super call must come first in Java. The final fields follow and never change.
    super(parent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.container = container;
    this.flBack = flBack;
    this.flQr = flQr;
    this.llAct = llAct;
    this.llDealtime = llDealtime;
    this.llFinishtime = llFinishtime;
    this.llPaytime = llPaytime;
    this.llPaytype = llPaytype;
    this.llZitiName = llZitiName;
    this.recyclerView = recyclerView;
    this.tvActName = tvActName;
    this.tvActPrice = tvActPrice;
    this.tvAddress = tvAddress;
    this.tvDealTime = tvDealTime;
    this.tvDesc = tvDesc;
    this.tvFinishTime = tvFinishTime;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderno = tvOrderno;
    this.tvPayTime = tvPayTime;
    this.tvPaytype = tvPaytype;
    this.tvPeisongType = tvPeisongType;
    this.tvRemark = tvRemark;
    this.tvShifuQuan = tvShifuQuan;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvThreeQuan = tvThreeQuan;
    this.tvTotalprice = tvTotalprice;
    this.tvUsername = tvUsername;
    this.tvYouhuiQuan = tvYouhuiQuan;
    this.tvYueQuan = tvYueQuan;
    this.tvYunfeiQuan = tvYunfeiQuan;
    this.tvZitiName = tvZitiName;
  }

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPay;

  /**
   * Root view of the layout. Its tag is cleared by the implementation after mapping.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flQr;

  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final LinearLayout llDealtime;

  @NonNull
  public final LinearLayout llFinishtime;

  @NonNull
  public final LinearLayout llPaytime;

  @NonNull
  public final LinearLayout llPaytype;

  @NonNull
  public final LinearLayout llZitiName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPeisongType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShifuQuan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvThreeQuan;

  @NonNull
  public final TextView tvTotalprice;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvYouhuiQuan;

  @NonNull
  public final TextView tvYueQuan;

  @NonNull
  public final TextView tvYunfeiQuan;

  @NonNull
  public final TextView tvZitiName;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The library creates the implementation registered for activity_order_detail, and the cast relies
    // on that registration.
    return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, parent, attachToRoot, component);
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
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are dropped, so the caller sets params when
    // adding the view.
    return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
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
  public static ActivityOrderDetailBinding bind(@NonNull View root) {
    // Null means root was not inflated from activity_order_detail, so callers must check.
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
  public static ActivityOrderDetailBinding bind(@NonNull View root, @Nullable Object component) {
    // Both bind overloads end here, and the component is handed over as given.
    return (ActivityOrderDetailBinding)bind(component, root, R.layout.activity_order_detail);
  }
}
