/*
 * Holds typed references to the twenty views of the activity_submit_feedback layout, plus static
 * ways to inflate it or attach to an existing root. Overloads without a component fetch the
 * default component and forward to the deprecated ones. Those hand
 * R.layout.activity_submit_feedback to the library and cast its result. The protected constructor
 * passes the root and localFieldCount to the base class and then assigns every view in
 * alphabetical field order.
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
 * This class holds all view bindings, static fields and methods for the {@code activity_submit_feedback} layout.
 */
public abstract class ActivitySubmitFeedbackBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_submit_feedback} with the given {@code parent}.
   */
  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides the root's layout parameters, and attachToParent decides whether the root is
    // also added to it.
    return (ActivitySubmitFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_feedback, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_submit_feedback} with no parent.
   */
  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no parent layout parameters and is not attached
    // anywhere.
    return (ActivitySubmitFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_feedback, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_submit_feedback} to the given {@code view}.
   */
  @NonNull
  public static ActivitySubmitFeedbackBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_submit_feedback hierarchy for the cast to hold.
    return (ActivitySubmitFeedbackBinding)bind(component, view, R.layout.activity_submit_feedback);
  }

  // Views

  @NonNull public final android.widget.Button button;
  @NonNull public final android.widget.EditText etPrice;
  /**
   * etPrice and etReason are both EditTexts, so swapping their arguments compiles and silently
   * crosses the two fields.
   */
  @NonNull public final android.widget.EditText etReason;
  @NonNull public final android.widget.FrameLayout flBack;
  /**
   * imgOne, imgThree and imgTwo follow alphabetical, not numeric, order, and the constructor
   * expects them the same way. A caller passing them as one, two, three would store the view meant
   * for imgTwo in imgThree.
   */
  @NonNull public final android.widget.ImageView imgOne;
  @NonNull public final android.widget.ImageView imgThree;
  @NonNull public final android.widget.ImageView imgTwo;
  /**
   * Four LinearLayouts in a row, again ordered by name.
   */
  @NonNull public final android.widget.LinearLayout llMutil;
  @NonNull public final android.widget.LinearLayout llReason;
  @NonNull public final android.widget.LinearLayout llStoreMendian;
  @NonNull public final android.widget.LinearLayout llStoreSelect;
  /**
   * recyclerView and rvImg share the RecyclerView type, so the compiler cannot catch them being
   * passed in the wrong order.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvImg;
  @NonNull public final android.widget.TextView tvMore;
  /**
   * Seven TextView fields follow; as with the other same-typed groups, only the name order ties
   * each argument to its field.
   */
  @NonNull public final android.widget.TextView tvNum;
  @NonNull public final android.widget.TextView tvReason;
  @NonNull public final android.widget.TextView tvStoreName;
  @NonNull public final android.widget.TextView tvStoreSelect;
  @NonNull public final android.widget.TextView tvTitle;
  @NonNull public final android.widget.TextView tvTotalprice;

  /**
   * Parameters are in field-name order, not in slot order.
   */
  protected ActivitySubmitFeedbackBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button button,
      @NonNull android.widget.EditText etPrice,
      @NonNull android.widget.EditText etReason,
      @NonNull android.widget.FrameLayout flBack,
      @NonNull android.widget.ImageView imgOne,
      @NonNull android.widget.ImageView imgThree,
      @NonNull android.widget.ImageView imgTwo,
      @NonNull android.widget.LinearLayout llMutil,
      @NonNull android.widget.LinearLayout llReason,
      @NonNull android.widget.LinearLayout llStoreMendian,
      @NonNull android.widget.LinearLayout llStoreSelect,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvImg,
      @NonNull android.widget.TextView tvMore,
      @NonNull android.widget.TextView tvNum,
      @NonNull android.widget.TextView tvReason,
      @NonNull android.widget.TextView tvStoreName,
      @NonNull android.widget.TextView tvStoreSelect,
      @NonNull android.widget.TextView tvTitle,
      @NonNull android.widget.TextView tvTotalprice) {
    // localFieldCount sizes the base class's table of observed fields before any view is stored.
    super(component, root, localFieldCount);
    this.button = button;
    this.etPrice = etPrice;
    this.etReason = etReason;
    this.flBack = flBack;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    // Each assignment copies the parameter of the same name, so the field order above and the
    // parameter list must stay in step.
    this.llMutil = llMutil;
    this.llReason = llReason;
    this.llStoreMendian = llStoreMendian;
    this.llStoreSelect = llStoreSelect;
    this.recyclerView = recyclerView;
    this.rvImg = rvImg;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvStoreName = tvStoreName;
    this.tvStoreSelect = tvStoreSelect;
    this.tvTitle = tvTitle;
    this.tvTotalprice = tvTotalprice;
  }

}
