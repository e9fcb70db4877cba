/*
 * Declares the thirty-six view fields of the fragment_mine binding and the static factories that
 * create one from a LayoutInflater or from an already inflated view. Each convenience overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that makes
 * the real call. The inflate forms use inflateInternal and the bind forms use
 * ViewDataBinding.bind, both keyed by R.layout.fragment_mine. The framework builds the concrete
 * binding, whose constructor passes the found views here. This constructor stores them in final
 * fields after the base constructor runs.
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
 * This class holds all view bindings, static fields and methods for the {@code fragment_mine} layout.
 */
public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code fragment_mine} with the given {@code parent}.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app has installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the cast in its return relies on fragment_mine
   * mapping to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_mine and returns the binding built for it; attachToParent
    // decides whether the root is also added to parent.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code fragment_mine} with no parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes that depend on a parent are not turned
    // into layout params.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code fragment_mine} to the given {@code view}.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine, since the layout id picks the
    // binding class to build.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  // Views

  @NonNull public final android.widget.FrameLayout flComment;
  @NonNull public final android.widget.FrameLayout flMessage;
  @NonNull public final android.widget.FrameLayout flMessageTop;
  @NonNull public final android.widget.FrameLayout flPay;
  @NonNull public final android.widget.FrameLayout flReceive;
  @NonNull public final android.widget.FrameLayout flSend;
  @NonNull public final android.widget.FrameLayout flSetting;
  /**
   * Typed as the CircleImageView library class, so the layout's img_head element must be that
   * class or a subclass, or the cast in the concrete binding fails.
   */
  @NonNull public final de.hdodenhof.circleimageview.CircleImageView imgHead;
  @NonNull public final android.widget.LinearLayout llAccount;
  @NonNull public final android.widget.LinearLayout llAddress;
  @NonNull public final android.widget.LinearLayout llAllOrder;
  @NonNull public final android.widget.LinearLayout llBackOrder;
  @NonNull public final android.widget.LinearLayout llBaozhang;
  @NonNull public final android.widget.LinearLayout llCollection;
  @NonNull public final android.widget.LinearLayout llCommentOrder;
  @NonNull public final android.widget.LinearLayout llCoupon;
  @NonNull public final android.widget.LinearLayout llInvite;
  @NonNull public final android.widget.LinearLayout llMember;
  @NonNull public final android.widget.LinearLayout llMessage;
  @NonNull public final android.widget.LinearLayout llPayOrder;
  @NonNull public final android.widget.LinearLayout llQiye;
  @NonNull public final android.widget.LinearLayout llReceiveOrder;
  @NonNull public final android.widget.LinearLayout llRecharge;
  @NonNull public final android.widget.LinearLayout llSendOrder;
  @NonNull public final android.widget.LinearLayout llService;
  @NonNull public final android.widget.LinearLayout llSign;
  @NonNull public final android.widget.LinearLayout llUser;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull public final android.widget.RelativeLayout rlBalance;
  @NonNull public final android.widget.RelativeLayout rlIncome;
  @NonNull public final android.widget.RelativeLayout rlPoint;
  @NonNull public final android.widget.TextView tvBalance;
  @NonNull public final android.widget.TextView tvIncome;
  @NonNull public final android.widget.TextView tvName;
  @NonNull public final android.widget.TextView tvPoint;
  @NonNull public final android.widget.TextView tvRetail;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected FragmentMineBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.FrameLayout flComment,
      @NonNull android.widget.FrameLayout flMessage,
      @NonNull android.widget.FrameLayout flMessageTop,
      @NonNull android.widget.FrameLayout flPay,
      @NonNull android.widget.FrameLayout flReceive,
      @NonNull android.widget.FrameLayout flSend,
      @NonNull android.widget.FrameLayout flSetting,
      @NonNull de.hdodenhof.circleimageview.CircleImageView imgHead,
      @NonNull android.widget.LinearLayout llAccount,
      @NonNull android.widget.LinearLayout llAddress,
      @NonNull android.widget.LinearLayout llAllOrder,
      @NonNull android.widget.LinearLayout llBackOrder,
      @NonNull android.widget.LinearLayout llBaozhang,
      @NonNull android.widget.LinearLayout llCollection,
      @NonNull android.widget.LinearLayout llCommentOrder,
      @NonNull android.widget.LinearLayout llCoupon,
      @NonNull android.widget.LinearLayout llInvite,
      @NonNull android.widget.LinearLayout llMember,
      @NonNull android.widget.LinearLayout llMessage,
      @NonNull android.widget.LinearLayout llPayOrder,
      @NonNull android.widget.LinearLayout llQiye,
      @NonNull android.widget.LinearLayout llReceiveOrder,
      @NonNull android.widget.LinearLayout llRecharge,
      @NonNull android.widget.LinearLayout llSendOrder,
      @NonNull android.widget.LinearLayout llService,
      @NonNull android.widget.LinearLayout llSign,
      @NonNull android.widget.LinearLayout llUser,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      @NonNull android.widget.RelativeLayout rlBalance,
      @NonNull android.widget.RelativeLayout rlIncome,
      @NonNull android.widget.RelativeLayout rlPoint,
      @NonNull android.widget.TextView tvBalance,
      @NonNull android.widget.TextView tvIncome,
      @NonNull android.widget.TextView tvName,
      @NonNull android.widget.TextView tvPoint,
      @NonNull android.widget.TextView tvRetail) {
    // The base constructor must run before the fields are assigned; the concrete binding passes 0
    // as localFieldCount, so no observable fields are tracked.
    super(component, root, localFieldCount);
    // Adding a view means adding a field, a parameter in the same position, an assignment here and
    // a matching cast in the subclass. Same-typed parameters in the wrong order still compile, but
    // the fields then hold the wrong views.
    this.flComment = flComment;
    this.flMessage = flMessage;
    this.flMessageTop = flMessageTop;
    this.flPay = flPay;
    this.flReceive = flReceive;
    this.flSend = flSend;
    this.flSetting = flSetting;
    this.imgHead = imgHead;
    this.llAccount = llAccount;
    this.llAddress = llAddress;
    this.llAllOrder = llAllOrder;
    this.llBackOrder = llBackOrder;
    this.llBaozhang = llBaozhang;
    this.llCollection = llCollection;
    this.llCommentOrder = llCommentOrder;
    this.llCoupon = llCoupon;
    this.llInvite = llInvite;
    this.llMember = llMember;
    this.llMessage = llMessage;
    this.llPayOrder = llPayOrder;
    this.llQiye = llQiye;
    this.llReceiveOrder = llReceiveOrder;
    this.llRecharge = llRecharge;
    this.llSendOrder = llSendOrder;
    this.llService = llService;
    this.llSign = llSign;
    this.llUser = llUser;
    this.refreshLayout = refreshLayout;
    this.rlBalance = rlBalance;
    this.rlIncome = rlIncome;
    this.rlPoint = rlPoint;
    this.tvBalance = tvBalance;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvRetail = tvRetail;
  }

}
