/*
 * Declares the twelve view fields of the fragment_home binding and the static entry points that
 * produce one. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component and forward to deprecated overloads. For inflate, that overload calls
 * inflateInternal with R.layout.fragment_home; for bind, it calls ViewDataBinding.bind with the
 * same layout id. Either route returns the binding the framework builds for that layout, cast to
 * this abstract type. The concrete subclass then passes the views it found to the protected
 * constructor, which stores them.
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
 * This class holds all view bindings, static fields and methods for the {@code fragment_home} layout.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code fragment_home} with the given {@code parent}.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result comes from the four-argument overload; with attachToParent true, the inflated
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on R.layout.fragment_home mapping to a subclass of this type, such as
    // FragmentHomeBindingImpl.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code fragment_home} with no parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached, and its layout_ attributes that
    // need a parent are not turned into layout params.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code fragment_home} to the given {@code view}.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the framework builds for this view, so the view must
    // come from an inflated fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  // Views

  @NonNull public final android.widget.FrameLayout flQrcode;
  @NonNull public final android.widget.FrameLayout flScan;
  @NonNull public final android.widget.LinearLayout llAd;
  @NonNull public final android.widget.LinearLayout llCoupon;
  @NonNull public final android.widget.LinearLayout llMall;
  @NonNull public final android.widget.LinearLayout llStore;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull public final com.sc.meihaomall.widget.MyVeerticalTextview tvAd;
  @NonNull public final android.widget.TextView tvAdAction;
  @NonNull public final android.widget.TextView tvAddress;
  @NonNull public final android.widget.TextView tvStoreName;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected FragmentHomeBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.FrameLayout flQrcode,
      @NonNull android.widget.FrameLayout flScan,
      @NonNull android.widget.LinearLayout llAd,
      @NonNull android.widget.LinearLayout llCoupon,
      @NonNull android.widget.LinearLayout llMall,
      @NonNull android.widget.LinearLayout llStore,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      @NonNull com.sc.meihaomall.widget.MyVeerticalTextview tvAd,
      @NonNull android.widget.TextView tvAdAction,
      @NonNull android.widget.TextView tvAddress,
      @NonNull android.widget.TextView tvStoreName) {
    // The base constructor records component, root and localFieldCount before any view field is
    // set; the subclass passes 0 for the count.
    super(component, root, localFieldCount);
    // Each field is final and set only here from its matching parameter. Two parameters of the
    // same type swapped in the subclass call would compile, but the fields would then hold the
    // wrong views.
    this.flQrcode = flQrcode;
    this.flScan = flScan;
    this.llAd = llAd;
    this.llCoupon = llCoupon;
    this.llMall = llMall;
    this.llStore = llStore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAd = tvAd;
    this.tvAdAction = tvAdAction;
    this.tvAddress = tvAddress;
    this.tvStoreName = tvStoreName;
  }

}
