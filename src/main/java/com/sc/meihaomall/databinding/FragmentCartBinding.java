/*
 * Abstract binding for the cart fragment layout. It exposes fourteen views as public final fields:
 * three buttons, the select-all image and row, the bottom and empty-state rows, a RecyclerView and
 * a SwipeRefreshLayout, and five text views. Static factories either inflate the layout or bind an
 * existing view. Each public form fills in the default DataBindingComponent before reaching the
 * deprecated overload, which passes this layout's id to ViewDataBinding and casts the result. The
 * fields are set only in the protected constructor, in declaration order.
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
 * This class holds all view bindings, static fields and methods for the {@code fragment_cart} layout.
 */
public abstract class FragmentCartBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code fragment_cart} with the given {@code parent}.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. attachToParent decides whether the root is added to parent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for fragment_cart is not a
    // FragmentCartBinding.
    return (FragmentCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code fragment_cart} with no parent.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, via the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is not attached anywhere.
    return (FragmentCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code fragment_cart} to the given {@code view}.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_cart, for example one handed to a fragment, this
    // wraps it instead of inflating again.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can treat the view as fragment_cart; the result is
    // cast to this type.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }

  // Views

  @NonNull public final android.widget.Button btnCollection;
  @NonNull public final android.widget.Button btnDelete;
  @NonNull public final android.widget.Button btnSubmit;
  @NonNull public final android.widget.ImageView imgAll;
  @NonNull public final android.widget.LinearLayout llAll;
  @NonNull public final android.widget.LinearLayout llBottom;
  @NonNull public final android.widget.LinearLayout llNoData;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * This field's type comes from the androidx swiperefreshlayout library, so that library is
   * needed to load this class.
   */
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull public final android.widget.TextView tvAll;
  @NonNull public final android.widget.TextView tvEdit;
  @NonNull public final android.widget.TextView tvNum;
  @NonNull public final android.widget.TextView tvPayprice;
  @NonNull public final android.widget.TextView tvTip;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected FragmentCartBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button btnCollection,
      @NonNull android.widget.Button btnDelete,
      @NonNull android.widget.Button btnSubmit,
      @NonNull android.widget.ImageView imgAll,
      @NonNull android.widget.LinearLayout llAll,
      @NonNull android.widget.LinearLayout llBottom,
      @NonNull android.widget.LinearLayout llNoData,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      @NonNull android.widget.TextView tvAll,
      @NonNull android.widget.TextView tvEdit,
      @NonNull android.widget.TextView tvNum,
      @NonNull android.widget.TextView tvPayprice,
      @NonNull android.widget.TextView tvTip) {
    // The base class is set up first with the observed-field count. The views are then copied from
    // the arguments with no lookup.
    super(component, root, localFieldCount);
    // Arguments map to fields by name and position. Swapping two same-typed arguments, such as
    // btnDelete and btnSubmit, compiles but puts views in the wrong fields.
    this.btnCollection = btnCollection;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.imgAll = imgAll;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
    this.tvPayprice = tvPayprice;
    this.tvTip = tvTip;
  }

}
