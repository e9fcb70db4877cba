package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;

/**
 * Cart screen: the store list, its empty view, and the bottom bar that switches between
 * checkout and edit actions. This class cannot be instantiated.
 * Use {@link ActivityCartBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityCartBinding#bind(View)} to get a binding.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this.
   * Parameters follow the alphabetical order of the field names.
   */
  @MainThread
  protected ActivityCartBinding(@Nullable Object parent, @NonNull View root, int localFieldCount,
      Button btnCollection, Button btnDelete, Button btnSubmit, FrameLayout flBack, ImageView imgAll,
      LinearLayout llAll, LinearLayout llBottom, LinearLayout llNoData, RecyclerView recyclerView,
      TextView tvAll, TextView tvEdit, TextView tvPayprice, TextView tvTip) {
    super(parent, root, localFieldCount);
    this.btnCollection = btnCollection;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.flBack = flBack;
    this.imgAll = imgAll;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvEdit = tvEdit;
    this.tvPayprice = tvPayprice;
    this.tvTip = tvTip;
  }

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPayprice;

  @NonNull
  public final TextView tvTip;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @param parent The parent the inflated hierarchy is attached to or laid out for.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code parent}.
   */
  @MainThread
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @param parent The parent the inflated hierarchy is attached to or laid out for.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code parent}.
   * @param component Internal use only. DataBinding component.
   * @deprecated Use other signature, it has default dataBindingComponent.
   */
  @Deprecated
  @MainThread
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the implementation registered for activity_cart.
    return (ActivityCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cart, parent, attachToRoot, component);
  }

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   * @deprecated Use other signature, it has default dataBindingComponent.
   */
  @Deprecated
  @MainThread
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Binds the provided {@code View root}. If this method returns an instance, {@code root} has been
   * bound to the binding layout. If {@code null} is returned, the binding layout was not a
   * match for {@code View root}, so {@code View root} was not bound.
   *
   * @param root The root of the inflated layout.
   */
  @MainThread
  @Nullable
  public static ActivityCartBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the provided {@code View root}. If this method returns an instance, {@code root} has been
   * bound to the binding layout. If {@code null} is returned, the binding layout was not a
   * match for {@code View root}, so {@code View root} was not bound.
   *
   * @param root The root of the inflated layout.
   * @param component Internal use only. DataBinding component.
   * @deprecated Use other signature, it has default dataBindingComponent.
   */
  @Deprecated
  @MainThread
  @Nullable
  public static ActivityCartBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityCartBinding)bind(component, root, R.layout.activity_cart);
  }
}
