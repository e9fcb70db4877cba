package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * After-sale entry: the order's goods (a list for one good, thumbnails for several), the paid
 * amount, and the refund and return choices. This class cannot be instantiated.
 * Use {@link ActivityApplyFeedbackBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityApplyFeedbackBinding#bind(View)} to get a binding.
 */
public abstract class ActivityApplyFeedbackBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this.
   * Parameters follow the alphabetical order of the field names.
   */
  @MainThread
  protected ActivityApplyFeedbackBinding(@Nullable Object parent, @NonNull View root, int localFieldCount,
      FrameLayout flBack, ImageView imgOne, ImageView imgThree, ImageView imgTwo,
      LinearLayout llMutil, LinearLayout llTuihuo, LinearLayout llTuikuan, RecyclerView recyclerView,
      TextView tvMore, TextView tvNum, TextView tvTotalprice) {
    super(parent, root, localFieldCount);
    this.flBack = flBack;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.llMutil = llMutil;
    this.llTuihuo = llTuihuo;
    this.llTuikuan = llTuikuan;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvTotalprice = tvTotalprice;
  }

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout llMutil;

  @NonNull
  public final LinearLayout llTuihuo;

  @NonNull
  public final LinearLayout llTuikuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotalprice;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityApplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityApplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityApplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the implementation registered for activity_apply_feedback.
    return (ActivityApplyFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_feedback, parent, attachToRoot, component);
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
  public static ActivityApplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplyFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_feedback, null, false, component);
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
  public static ActivityApplyFeedbackBinding bind(@NonNull View root) {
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
  public static ActivityApplyFeedbackBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityApplyFeedbackBinding)bind(component, root, R.layout.activity_apply_feedback);
  }
}
