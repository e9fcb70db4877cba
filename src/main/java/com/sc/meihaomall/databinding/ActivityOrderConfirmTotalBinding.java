/*
 * Typed handle over the views of the activity_order_confirm_total layout, with one public final
 * field for each view callers work with, so they can reach them without findViewById. The views
 * come in through the protected constructor, which a concrete subclass calls after it has located
 * each one, and the fields never change after that. The static inflate overloads build a new view
 * tree from the layout resource, and the bind overloads wrap a tree that already exists; both
 * paths end in ViewDataBinding helpers. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to their deprecated counterparts.
 */
package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.sc.meihaomall.R;

public abstract class ActivityOrderConfirmTotalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Root view of the layout. The shown subclass fills it from slot 0 of its bindings array, the
   * slot kept for the root rather than for an ID in its table.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etRemark;

  /**
   * A second remark input, separate from etRemark: the shown subclass takes this one from slot 54
   * and etRemark from slot 26, so the two must not be mixed up when reading text.
   */
  @NonNull
  public final EditText etRemark1;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imgStoreHead;

  @NonNull
  public final ImageView imgStorePeisong;

  @NonNull
  public final ImageView imgStoreZiti;

  @NonNull
  public final ImageView imgWxpay;

  @NonNull
  public final ImageView imgYunHead;

  @NonNull
  public final ImageView imgYunPeisong;

  @NonNull
  public final ImageView imgYunZiti;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * Declared as a plain View rather than a LinearLayout, so only View methods are available on it
   * unless the caller casts it.
   */
  @NonNull
  public final View llPointLine;

  @NonNull
  public final LinearLayout llStoreAct;

  @NonNull
  public final LinearLayout llStoreCoupon;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final LinearLayout llStorePeisong;

  @NonNull
  public final LinearLayout llStoreYunfeiCoupon;

  @NonNull
  public final LinearLayout llStoreZiti;

  @NonNull
  public final LinearLayout llStoreZitiTime;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final LinearLayout llYunCoupon;

  @NonNull
  public final LinearLayout llYunPeisong;

  @NonNull
  public final LinearLayout llYunPeisongTime;

  @NonNull
  public final LinearLayout llYunYunfeiCoupon;

  @NonNull
  public final LinearLayout llYunZiti;

  @NonNull
  public final LinearLayout llZitiAct;

  @NonNull
  public final LinearLayout llZitiMap;

  /**
   * Map view type from the AMap 2D SDK rather than the Android framework, so this class only
   * compiles with that SDK on the classpath.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * A RecyclerView shows no rows until a LayoutManager and an adapter are set on it, and nothing
   * in this class sets either.
   */
  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final Switch swBalance;

  @NonNull
  public final Switch swPoint;

  @NonNull
  public final Switch swTxBalance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPayprice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointExchange;

  @NonNull
  public final TextView tvStoreActName;

  @NonNull
  public final TextView tvStoreActPrice;

  @NonNull
  public final TextView tvStoreCoupon;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePeisongfee;

  @NonNull
  public final TextView tvStorePeisongtitle;

  @NonNull
  public final TextView tvStoreTotalprice;

  @NonNull
  public final TextView tvStoreYunfeiCoupon;

  @NonNull
  public final TextView tvStoreZitiTime;

  @NonNull
  public final TextView tvStorename;

  @NonNull
  public final TextView tvTxBalance;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWxpay;

  @NonNull
  public final TextView tvYunCoupon;

  @NonNull
  public final TextView tvYunName;

  @NonNull
  public final TextView tvYunPeisongTime;

  @NonNull
  public final TextView tvYunPeisongTitle;

  @NonNull
  public final TextView tvYunPeisongfee;

  @NonNull
  public final TextView tvYunTotalprice;

  @NonNull
  public final TextView tvYunYunfeiCoupon;

  @NonNull
  public final TextView tvZitiActName;

  @NonNull
  public final TextView tvZitiActPrice;

  /**
   * Stores each view in its field. Subclasses call this constructor with positional arguments, and
   * many neighbouring parameters share a type, such as the long run of TextViews. A swap would
   * therefore still compile but silently put the wrong view in a field, so the parameter order
   * here and the argument order in any super call must change together.
   */
  protected ActivityOrderConfirmTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout container, EditText etRemark,
      EditText etRemark1, FrameLayout flBack, FrameLayout flEdit, ImageView imgAlipay,
      ImageView imgStore, ImageView imgStoreHead, ImageView imgStorePeisong, ImageView imgStoreZiti,
      ImageView imgWxpay, ImageView imgYunHead, ImageView imgYunPeisong, ImageView imgYunZiti,
      LinearLayout llAlipay, LinearLayout llName, LinearLayout llPoint, View llPointLine,
      LinearLayout llStoreAct, LinearLayout llStoreCoupon, LinearLayout llStoreName,
      LinearLayout llStorePeisong, LinearLayout llStoreYunfeiCoupon, LinearLayout llStoreZiti,
      LinearLayout llStoreZitiTime, LinearLayout llWxpay, LinearLayout llYunCoupon,
      LinearLayout llYunPeisong, LinearLayout llYunPeisongTime, LinearLayout llYunYunfeiCoupon,
      LinearLayout llYunZiti, LinearLayout llZitiAct, LinearLayout llZitiMap, MapView mapView,
      RelativeLayout rlAddress, RecyclerView rvMall, RecyclerView rvStore, Switch swBalance,
      Switch swPoint, Switch swTxBalance, TextView tvAddress, TextView tvAlipay, TextView tvBalance,
      TextView tvDescTip, TextView tvDistance, TextView tvDistanceTip, TextView tvNameTip,
      TextView tvPayprice, TextView tvPoint, TextView tvPointExchange, TextView tvStoreActName,
      TextView tvStoreActPrice, TextView tvStoreCoupon, TextView tvStoreName,
      TextView tvStorePeisongfee, TextView tvStorePeisongtitle, TextView tvStoreTotalprice,
      TextView tvStoreYunfeiCoupon, TextView tvStoreZitiTime, TextView tvStorename,
      TextView tvTxBalance, TextView tvUsername, TextView tvWxpay, TextView tvYunCoupon,
      TextView tvYunName, TextView tvYunPeisongTime, TextView tvYunPeisongTitle,
      TextView tvYunPeisongfee, TextView tvYunTotalprice, TextView tvYunYunfeiCoupon,
      TextView tvZitiActName, TextView tvZitiActPrice) {
    // _localFieldCount tells the base class how many observable fields to watch; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.etRemark = etRemark;
    this.etRemark1 = etRemark1;
    this.flBack = flBack;
    this.flEdit = flEdit;
    this.imgAlipay = imgAlipay;
    this.imgStore = imgStore;
    this.imgStoreHead = imgStoreHead;
    this.imgStorePeisong = imgStorePeisong;
    this.imgStoreZiti = imgStoreZiti;
    this.imgWxpay = imgWxpay;
    this.imgYunHead = imgYunHead;
    this.imgYunPeisong = imgYunPeisong;
    this.imgYunZiti = imgYunZiti;
    this.llAlipay = llAlipay;
    this.llName = llName;
    this.llPoint = llPoint;
    this.llPointLine = llPointLine;
    this.llStoreAct = llStoreAct;
    this.llStoreCoupon = llStoreCoupon;
    this.llStoreName = llStoreName;
    this.llStorePeisong = llStorePeisong;
    this.llStoreYunfeiCoupon = llStoreYunfeiCoupon;
    this.llStoreZiti = llStoreZiti;
    this.llStoreZitiTime = llStoreZitiTime;
    this.llWxpay = llWxpay;
    this.llYunCoupon = llYunCoupon;
    this.llYunPeisong = llYunPeisong;
    this.llYunPeisongTime = llYunPeisongTime;
    this.llYunYunfeiCoupon = llYunYunfeiCoupon;
    this.llYunZiti = llYunZiti;
    this.llZitiAct = llZitiAct;
    this.llZitiMap = llZitiMap;
    this.mapView = mapView;
    this.rlAddress = rlAddress;
    this.rvMall = rvMall;
    this.rvStore = rvStore;
    this.swBalance = swBalance;
    this.swPoint = swPoint;
    this.swTxBalance = swTxBalance;
    this.tvAddress = tvAddress;
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
    this.tvDescTip = tvDescTip;
    this.tvDistance = tvDistance;
    this.tvDistanceTip = tvDistanceTip;
    this.tvNameTip = tvNameTip;
    this.tvPayprice = tvPayprice;
    this.tvPoint = tvPoint;
    this.tvPointExchange = tvPointExchange;
    this.tvStoreActName = tvStoreActName;
    this.tvStoreActPrice = tvStoreActPrice;
    this.tvStoreCoupon = tvStoreCoupon;
    this.tvStoreName = tvStoreName;
    this.tvStorePeisongfee = tvStorePeisongfee;
    this.tvStorePeisongtitle = tvStorePeisongtitle;
    this.tvStoreTotalprice = tvStoreTotalprice;
    this.tvStoreYunfeiCoupon = tvStoreYunfeiCoupon;
    this.tvStoreZitiTime = tvStoreZitiTime;
    this.tvStorename = tvStorename;
    this.tvTxBalance = tvTxBalance;
    this.tvUsername = tvUsername;
    this.tvWxpay = tvWxpay;
    this.tvYunCoupon = tvYunCoupon;
    this.tvYunName = tvYunName;
    this.tvYunPeisongTime = tvYunPeisongTime;
    this.tvYunPeisongTitle = tvYunPeisongTitle;
    this.tvYunPeisongfee = tvYunPeisongfee;
    this.tvYunTotalprice = tvYunTotalprice;
    this.tvYunYunfeiCoupon = tvYunYunfeiCoupon;
    this.tvZitiActName = tvZitiActName;
    this.tvZitiActPrice = tvZitiActPrice;
  }

  /**
   * Usual entry point when the view tree needs a parent; it forwards to the four-argument form
   * with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOrderConfirmTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is non-null and
   * attachToRoot is false, root only supplies layout params and the tree stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path builds the same tree and returns it
    // as this binding type.
    return ViewDataBinding.<ActivityOrderConfirmTotalBinding>inflateInternal(inflater, R.layout.activity_order_confirm_total, root, attachToRoot, component);
  }

  /**
   * Suited to content that has no container yet; it forwards to the two-argument form with the
   * default component.
   */
  @NonNull
  public static ActivityOrderConfirmTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any container, and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOrderConfirmTotalBinding>inflateInternal(inflater, R.layout.activity_order_confirm_total, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityOrderConfirmTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets the base class match the view to this layout before building a
    // binding; the cast then narrows the result to this abstract type.
    return (ActivityOrderConfirmTotalBinding)bind(component, view, R.layout.activity_order_confirm_total);
  }
}
