/*
 * Declares the binding type for the activity_good_detail layout, with thirty-nine public view
 * fields. These include a Banner carousel, a WebView, a NestedScrollView, two RecyclerViews and
 * many TextViews, ImageViews and layouts. The protected constructor assigns each field exactly
 * once, so a binding's view references never change after construction. Static inflate overloads
 * build the tree from the layout, and bind overloads wrap a tree built elsewhere. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding with R.layout.activity_good_detail.
 */
package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;
import com.youth.banner.Banner;

//CHECKSTYLE:OFF Generated code
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
  // Typed as the Banner class itself, so callers use its API directly without casting.
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  // A LinearLayout despite the fl prefix, unlike flBack and flShare, which are FrameLayouts; code
  // that assumes a FrameLayout will not compile against this field.
  @NonNull
  public final LinearLayout flCart;

  // Also a LinearLayout, like flCart, and a separate view from llLove.
  @NonNull
  public final LinearLayout flLove;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llComment;

  // One of three LinearLayouts named for coupons One, Two and Three, each with a Des and a Tip
  // TextView sharing its word.
  @NonNull
  public final LinearLayout llCouponOne;

  @NonNull
  public final LinearLayout llCouponThree;

  @NonNull
  public final LinearLayout llCouponTwo;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLove;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCoupononeDes;

  @NonNull
  public final TextView tvCoupononeTip;

  @NonNull
  public final TextView tvCouponthreeDes;

  @NonNull
  public final TextView tvCouponthreeTip;

  @NonNull
  public final TextView tvCoupontwoDes;

  @NonNull
  public final TextView tvCoupontwoTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStorenum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final WebView webView;

  // Parameters run in field-name order, which puts llCouponThree before llCouponTwo and
  // tvCouponthree before tvCoupontwo. A subclass must pass views in exactly this order, because
  // the compiler does not catch a swap between neighbouring parameters of the same type.
  protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnAdd, Button btnMore, LinearLayout container, FrameLayout flBack,
      LinearLayout flCart, LinearLayout flLove, FrameLayout flShare, ImageView imgCart,
      ImageView imgLove, ImageView imgShare, ImageView imgSpeed, LinearLayout llActive,
      LinearLayout llComment, LinearLayout llCouponOne, LinearLayout llCouponThree,
      LinearLayout llCouponTwo, LinearLayout llLove, RecyclerView rvComment, RecyclerView rvLove,
      NestedScrollView scrollView, TextView tvCommentNum, TextView tvCoupononeDes,
      TextView tvCoupononeTip, TextView tvCouponthreeDes, TextView tvCouponthreeTip,
      TextView tvCoupontwoDes, TextView tvCoupontwoTip, TextView tvDesc, TextView tvName,
      TextView tvPlace, TextView tvPrice, TextView tvSale, TextView tvSpec, TextView tvStorenum,
      TextView tvTitle, TextView tvUnit, TextView tvWeight, WebView webView) {
    // _localFieldCount goes to ViewDataBinding unchanged; the rest of the constructor only stores
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAdd = btnAdd;
    this.btnMore = btnMore;
    this.container = container;
    this.flBack = flBack;
    this.flCart = flCart;
    this.flLove = flLove;
    this.flShare = flShare;
    this.imgCart = imgCart;
    this.imgLove = imgLove;
    this.imgShare = imgShare;
    this.imgSpeed = imgSpeed;
    this.llActive = llActive;
    this.llComment = llComment;
    this.llCouponOne = llCouponOne;
    this.llCouponThree = llCouponThree;
    this.llCouponTwo = llCouponTwo;
    this.llLove = llLove;
    this.rvComment = rvComment;
    this.rvLove = rvLove;
    this.scrollView = scrollView;
    this.tvCommentNum = tvCommentNum;
    this.tvCoupononeDes = tvCoupononeDes;
    this.tvCoupononeTip = tvCoupononeTip;
    this.tvCouponthreeDes = tvCouponthreeDes;
    this.tvCouponthreeTip = tvCouponthreeTip;
    this.tvCoupontwoDes = tvCoupontwoDes;
    this.tvCoupontwoTip = tvCoupontwoTip;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSpec = tvSpec;
    this.tvStorenum = tvStorenum;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, cast to this abstract type.
    return (ActivityGoodDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the layout attributes on
    // the root element are not applied.
    return (ActivityGoodDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_detail, null, false, component);
  }

  public static ActivityGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it maps the existing tree under view and returns its
    // binding.
    return (ActivityGoodDetailBinding)bind(component, view, R.layout.activity_good_detail);
  }
}
//CHECKSTYLE:ON
