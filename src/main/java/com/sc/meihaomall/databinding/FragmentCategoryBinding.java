/*
 * Abstract binding for the category fragment layout. It exposes 27 views as public final fields:
 * two store and yunchao bars and a mask as plain View, three FrameLayouts, an ImageView, nine
 * LinearLayouts, a RelativeLayout, three RecyclerViews, the app's OverScrollLayout and six
 * TextViews. Static factories either inflate fragment_category or bind an existing view. The
 * non-deprecated forms supply the default DataBindingComponent and reach ViewDataBinding through
 * the deprecated overloads, which cast the result to this type. A subclass fills every field
 * through the protected constructor, passing arguments in declaration order.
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
 * This class holds all view bindings, static fields and methods for the {@code fragment_category} layout.
 */
public abstract class FragmentCategoryBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code fragment_category} with the given {@code parent}.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is true, the root is added to parent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for fragment_category is not a
    // FragmentCategoryBinding.
    return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code fragment_category} with no parent.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, via the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToParent leave the root detached for the caller to place.
    return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code fragment_category} to the given {@code view}.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_category instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id and casts, so the view must belong to fragment_category.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }

  // Views

  @NonNull public final android.view.View barStore;
  /**
   * barStore and barYunchao are typed only as View, so callers get just View methods without a
   * cast.
   */
  @NonNull public final android.view.View barYunchao;
  @NonNull public final android.widget.FrameLayout flClose;
  @NonNull public final android.widget.FrameLayout flPhone;
  @NonNull public final android.widget.FrameLayout flService;
  @NonNull public final android.widget.ImageView imgStoreTop;
  @NonNull public final android.widget.LinearLayout llCouponStore;
  @NonNull public final android.widget.LinearLayout llCouponYunchao;
  @NonNull public final android.widget.LinearLayout llFilter;
  @NonNull public final android.widget.LinearLayout llFilterOrder;
  @NonNull public final android.widget.LinearLayout llFilterTime;
  @NonNull public final android.widget.LinearLayout llSearch;
  @NonNull public final android.widget.LinearLayout llSearchStore;
  @NonNull public final android.widget.LinearLayout llTopStore;
  @NonNull public final android.widget.LinearLayout llTopYunchao;
  /**
   * mask is also a plain View, so only View methods are available on it.
   */
  @NonNull public final android.view.View mask;
  @NonNull public final android.widget.RelativeLayout rlTopStore;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvCategory;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvLeft;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvRight;
  /**
   * Typed as the app's OverScrollLayout widget, so its own methods can be called without a cast.
   */
  @NonNull public final com.sc.meihaomall.widget.OverScrollLayout scrollLayout;
  @NonNull public final android.widget.TextView tvCheckStore;
  @NonNull public final android.widget.TextView tvCheckYunchao;
  @NonNull public final android.widget.TextView tvCouponStore;
  @NonNull public final android.widget.TextView tvCouponYunchao;
  @NonNull public final android.widget.TextView tvSearch;
  @NonNull public final android.widget.TextView tvStoreName;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected FragmentCategoryBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.view.View barStore,
      @NonNull android.view.View barYunchao,
      @NonNull android.widget.FrameLayout flClose,
      @NonNull android.widget.FrameLayout flPhone,
      @NonNull android.widget.FrameLayout flService,
      @NonNull android.widget.ImageView imgStoreTop,
      @NonNull android.widget.LinearLayout llCouponStore,
      @NonNull android.widget.LinearLayout llCouponYunchao,
      @NonNull android.widget.LinearLayout llFilter,
      @NonNull android.widget.LinearLayout llFilterOrder,
      @NonNull android.widget.LinearLayout llFilterTime,
      @NonNull android.widget.LinearLayout llSearch,
      @NonNull android.widget.LinearLayout llSearchStore,
      @NonNull android.widget.LinearLayout llTopStore,
      @NonNull android.widget.LinearLayout llTopYunchao,
      @NonNull android.view.View mask,
      @NonNull android.widget.RelativeLayout rlTopStore,
      @NonNull androidx.recyclerview.widget.RecyclerView rvCategory,
      @NonNull androidx.recyclerview.widget.RecyclerView rvLeft,
      @NonNull androidx.recyclerview.widget.RecyclerView rvRight,
      @NonNull com.sc.meihaomall.widget.OverScrollLayout scrollLayout,
      @NonNull android.widget.TextView tvCheckStore,
      @NonNull android.widget.TextView tvCheckYunchao,
      @NonNull android.widget.TextView tvCouponStore,
      @NonNull android.widget.TextView tvCouponYunchao,
      @NonNull android.widget.TextView tvSearch,
      @NonNull android.widget.TextView tvStoreName) {
    // The observed-field count goes to the base class first. The 27 views are then stored as
    // given.
    super(component, root, localFieldCount);
    // Several neighbours share a type, such as the four coupon LinearLayouts or the three
    // RecyclerViews. Passing them out of order compiles but binds the wrong views to these fields.
    this.barStore = barStore;
    this.barYunchao = barYunchao;
    this.flClose = flClose;
    this.flPhone = flPhone;
    this.flService = flService;
    this.imgStoreTop = imgStoreTop;
    this.llCouponStore = llCouponStore;
    this.llCouponYunchao = llCouponYunchao;
    this.llFilter = llFilter;
    this.llFilterOrder = llFilterOrder;
    this.llFilterTime = llFilterTime;
    this.llSearch = llSearch;
    this.llSearchStore = llSearchStore;
    this.llTopStore = llTopStore;
    this.llTopYunchao = llTopYunchao;
    this.mask = mask;
    this.rlTopStore = rlTopStore;
    this.rvCategory = rvCategory;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.scrollLayout = scrollLayout;
    this.tvCheckStore = tvCheckStore;
    this.tvCheckYunchao = tvCheckYunchao;
    this.tvCouponStore = tvCouponStore;
    this.tvCouponYunchao = tvCouponYunchao;
    this.tvSearch = tvSearch;
    this.tvStoreName = tvStoreName;
  }

}
