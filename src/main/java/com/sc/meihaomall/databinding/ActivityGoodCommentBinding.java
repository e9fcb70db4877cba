/*
 * Declares the binding type for the activity_good_comment layout, exposing nine views as final
 * public fields, including an HrRatingBar from an external rating library, an EditText and a
 * RecyclerView. Callers get an instance from inflate, which builds the tree from the layout, or
 * from bind, which attaches to a tree built elsewhere. Either way, the constructor fills the
 * fields once and they are never reassigned. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.activity_good_comment to ViewDataBinding.
 */
package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hr.xz.hratingbar.HrRatingBar;
import com.sc.meihaomall.R;

//CHECKSTYLE:OFF Generated code
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityGoodCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final HrRatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  // _localFieldCount sizes the binding's table of watched observables, and the Impl passes 0. The
  // view parameters follow field-name order, so they must be supplied alphabetically by name.
  protected ActivityGoodCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout container, EditText etRemark, FrameLayout flBack,
      ImageView img, HrRatingBar ratingbar, RecyclerView recyclerView, TextView tvDelete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.etRemark = etRemark;
    this.flBack = flBack;
    this.img = img;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoodCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it to a
    // hierarchy or sets it as content.
    return (ActivityGoodCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_comment, null, false, component);
  }

  public static ActivityGoodCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodCommentBinding)bind(component, view, R.layout.activity_good_comment);
  }
}
//CHECKSTYLE:ON
