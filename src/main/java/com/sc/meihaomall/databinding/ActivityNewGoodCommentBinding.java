package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * This class cannot be instantiated. Use
 * {@link ActivityNewGoodCommentBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivityNewGoodCommentBinding#bind(View)} to get a binding.
 */
public abstract class ActivityNewGoodCommentBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this, with views cast from the mapped array. Parameters are in
   * field-name order, so button comes first although it sits in the last slot.
   */
  @MainThread
  protected ActivityNewGoodCommentBinding(@Nullable Object parent, @NonNull View root,
      int localFieldCount, Button button, LinearLayout container, FrameLayout flBack,
      RecyclerView recyclerView, TextView tvDelete, TextView tvTitle) {
    // Java requires the super call first. Each final view field is then set once and never
    // reassigned.
    super(parent, root, localFieldCount);
    this.button = button;
    this.container = container;
    this.flBack = flBack;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final Button button;

  /**
   * Root view of the layout. The implementation clears its tag after mapping.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivityNewGoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates with no parent.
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
  public static ActivityNewGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A parent given without attaching still lets the root's layout_ attributes resolve against
    // it.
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
  public static ActivityNewGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The library creates the implementation registered for activity_new_good_comment, and the
    // cast relies on that registration.
    return (ActivityNewGoodCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_good_comment, parent, attachToRoot, component);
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
  public static ActivityNewGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, so the caller supplies params
    // when adding the view.
    return (ActivityNewGoodCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_good_comment, null, false, component);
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
  public static ActivityNewGoodCommentBinding bind(@NonNull View root) {
    // Null means root did not come from activity_new_good_comment, so callers must check before
    // using any view field.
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
  public static ActivityNewGoodCommentBinding bind(@NonNull View root, @Nullable Object component) {
    // Both bind overloads end here, and the component is passed to the library as given.
    return (ActivityNewGoodCommentBinding)bind(component, root, R.layout.activity_new_good_comment);
  }
}
