package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_shopstore_search} layout.
 */
public abstract class ActivityShopstoreSearchBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_shopstore_search} with the given {@code parent}.
   */
  @NonNull
  public static ActivityShopstoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopstoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityShopstoreSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopstore_search, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_shopstore_search} with no parent.
   */
  @NonNull
  public static ActivityShopstoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopstoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityShopstoreSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopstore_search, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_shopstore_search} to the given {@code view}.
   */
  @NonNull
  public static ActivityShopstoreSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopstoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopstoreSearchBinding)bind(component, view, R.layout.activity_shopstore_search);
  }

  // Views

  @NonNull public final android.widget.EditText etSearch;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.LinearLayout llNoData;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final android.widget.TextView tvSearch;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivityShopstoreSearchBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.EditText etSearch,
      @NonNull android.widget.FrameLayout flBack,
      @NonNull android.widget.LinearLayout llNoData,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView tvSearch) {
    super(component, root, localFieldCount);
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

}
