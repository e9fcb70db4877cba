/*
 * Gives typed access to the six views of the activity_ad_list layout, including a com.youth.banner
 * Banner, a NestedScrollView and a RecyclerView. The views are held in public final fields that
 * are set once. The static inflate overloads inflate R.layout.activity_ad_list, and bind wraps an
 * already inflated view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so each path reaches ViewDataBinding.inflateInternal or
 * the library's bind. ActivityAdListBindingImpl supplies the views after resolving them by id.
 */
package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityAdListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order (banner first, tvTitle last). A subclass must pass
   * the views in that order.
   */
  protected ActivityAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout container, FrameLayout flBack, NestedScrollView layout,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.flBack = flBack;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the tree joins root;
   * otherwise root only shapes the layout params.
   */
  @NonNull
  public static ActivityAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ad_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdListBinding>inflateInternal(inflater, R.layout.activity_ad_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ad_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdListBinding>inflateInternal(inflater, R.layout.activity_ad_list, null, false, component);
  }

  public static ActivityAdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAdListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdListBinding)bind(component, view, R.layout.activity_ad_list);
  }
}
