/*
 * Exposes the thirty-three views of the activity_order_confirm_new layout as public final fields
 * and offers static factories that inflate that layout or wrap an already inflated root. It has
 * the same fields as ActivityOrderConfirmBinding except tvSend and tvZiti, so code shared between
 * the two screens cannot touch those two. Overloads without a component use DataBindingUtil's
 * default component and forward to deprecated Object-typed overloads that make the ViewDataBinding
 * call. A subclass fills every field once through the protected constructor, and nothing here
 * binds data into the views.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.sc.meihaomall.R;

public abstract class ActivityOrderConfirmNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout container;

  /**
   * etName, etPhone and etRemark are the only EditText fields; no binding expression writes to or
   * reads from them.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgStoreHead;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llZiti;

  @NonNull
  public final LinearLayout llZitiTime;

  /**
   * The only view from the AMap 2D SDK. This binding calls none of its methods, so whatever setup
   * it needs belongs to the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvPayprice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXiaojiPrice;

  @NonNull
  public final TextView tvZitiTime;

  /**
   * Parameters map one to one onto same-named fields. Many share a type, so a subclass that shifts
   * one argument still compiles but leaves, for example, tvTotalPrice pointing at the view meant
   * for tvXiaojiPrice.
   */
  protected ActivityOrderConfirmNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout container, EditText etName,
      EditText etPhone, EditText etRemark, FrameLayout flBack, FrameLayout flEdit, ImageView imgOne,
      ImageView imgStoreHead, ImageView imgThree, ImageView imgTwo, LinearLayout llBill,
      LinearLayout llSend, LinearLayout llSendTime, LinearLayout llStore, LinearLayout llZiti,
      LinearLayout llZitiTime, MapView mapView, RelativeLayout rlAddress, TextView tvAddress,
      TextView tvBill, TextView tvDistance, TextView tvGoodNum, TextView tvName,
      TextView tvNoAddress, TextView tvPayprice, TextView tvPhone, TextView tvSendTime,
      TextView tvStoreAddress, TextView tvStoreName, TextView tvTotalPrice, TextView tvXiaojiPrice,
      TextView tvZitiTime) {
    // Runs before the assignments; the base keeps root, component and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.flBack = flBack;
    this.flEdit = flEdit;
    this.imgOne = imgOne;
    this.imgStoreHead = imgStoreHead;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.llBill = llBill;
    this.llSend = llSend;
    this.llSendTime = llSendTime;
    this.llStore = llStore;
    this.llZiti = llZiti;
    this.llZitiTime = llZitiTime;
    this.mapView = mapView;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvBill = tvBill;
    this.tvDistance = tvDistance;
    this.tvGoodNum = tvGoodNum;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvPayprice = tvPayprice;
    this.tvPhone = tvPhone;
    this.tvSendTime = tvSendTime;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXiaojiPrice = tvXiaojiPrice;
    this.tvZitiTime = tvZitiTime;
  }

  @NonNull
  public static ActivityOrderConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here with the layout id fixed to
    // activity_order_confirm_new.
    return ViewDataBinding.<ActivityOrderConfirmNewBinding>inflateInternal(inflater, R.layout.activity_order_confirm_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityOrderConfirmNewBinding>inflateInternal(inflater, R.layout.activity_order_confirm_new, null, false, component);
  }

  public static ActivityOrderConfirmNewBinding bind(@NonNull View view) {
    // For a view inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderConfirmNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_order_confirm_new layout.
    return (ActivityOrderConfirmNewBinding)bind(component, view, R.layout.activity_order_confirm_new);
  }
}
