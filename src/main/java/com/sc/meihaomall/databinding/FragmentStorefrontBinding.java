/*
 * Declares the typed view handles for the fragment_storefront layout and the static entry points
 * that produce them. Every inflate and bind overload passes this layout's resource id to the data
 * binding runtime. Unless the caller passes a component, they also pass DataBindingUtil's default
 * component. The result is cast to this type. The protected constructor takes the views found by
 * the concrete subclass and stores them in final fields, so a binding keeps pointing at the one
 * hierarchy it was made for.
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
 * This class holds all view bindings, static fields and methods for the {@code fragment_storefront} layout.
 */
public abstract class FragmentStorefrontBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code fragment_storefront} with the given {@code parent}.
   */
  @NonNull
  public static FragmentStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers that never pass a component get DataBindingUtil's default one; attachToParent keeps
    // its usual LayoutInflater meaning.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; inflateInternal inflates
   * R.layout.fragment_storefront and returns its binding, cast here to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentStorefrontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storefront, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code fragment_storefront} with no parent.
   */
  @NonNull
  public static FragmentStorefrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the parent
    // overload when the root's sizing in its container matters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorefrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the hierarchy is not added anywhere; the caller must
    // attach getRoot() itself.
    return (FragmentStorefrontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storefront, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code fragment_storefront} to the given {@code view}.
   */
  @NonNull
  public static FragmentStorefrontBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_storefront; it uses the same default component as
    // the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorefrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_storefront hierarchy, since the
    // layout id passed here decides which binding comes back.
    return (FragmentStorefrontBinding)bind(component, view, R.layout.fragment_storefront);
  }

  // Views

  @NonNull public final android.view.View bar;
  /**
   * Each view field is non-null and matches the same-named id in the layout, for example flQrcode
   * and R.id.fl_qrcode; the Impl fills them from its slot table.
   */
  @NonNull public final android.widget.FrameLayout flQrcode;
  @NonNull public final android.widget.ImageView imgTop;
  @NonNull public final android.widget.LinearLayout llCoupon;
  @NonNull public final android.widget.LinearLayout llMall;
  @NonNull public final android.widget.LinearLayout llSearch;
  @NonNull public final android.widget.LinearLayout llStore;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull public final android.widget.RelativeLayout rlImg;
  @NonNull public final android.widget.TextView tvStoreName;
  @NonNull public final android.widget.TextView tvStoreTab;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected FragmentStorefrontBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.view.View bar,
      @NonNull android.widget.FrameLayout flQrcode,
      @NonNull android.widget.ImageView imgTop,
      @NonNull android.widget.LinearLayout llCoupon,
      @NonNull android.widget.LinearLayout llMall,
      @NonNull android.widget.LinearLayout llSearch,
      @NonNull android.widget.LinearLayout llStore,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      @NonNull android.widget.RelativeLayout rlImg,
      @NonNull android.widget.TextView tvStoreName,
      @NonNull android.widget.TextView tvStoreTab) {
    // localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
    super(component, root, localFieldCount);
    // The parameters are in alphabetical field order, not the Impl's slot order. A swapped
    // argument still compiles whenever the types match, for example among the four LinearLayouts.
    this.bar = bar;
    this.flQrcode = flQrcode;
    this.imgTop = imgTop;
    this.llCoupon = llCoupon;
    this.llMall = llMall;
    this.llSearch = llSearch;
    this.llStore = llStore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlImg = rlImg;
    this.tvStoreName = tvStoreName;
    this.tvStoreTab = tvStoreTab;
  }

}
