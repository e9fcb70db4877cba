package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_test} layout.
 */
public abstract class ActivityTestBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_test}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @return A newly created instance of {@link ActivityTestBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_test}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityTestBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id. The cast holds only while
    // activity_test maps to a subclass of this type.
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_test}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityTestBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_test}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityTestBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached and its layout params have no container to resolve
    // against.
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_test}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityTestBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View view) {
    // For a view already inflated from activity_test elsewhere.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view hierarchy represented by {@code activity_test}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityTestBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_test hierarchy, since the binding class is looked up by
    // layout id. A root from another layout fails the cast.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }

  // Views

  @NonNull public final android.widget.Button btnScan;
  /**
   * ActivityTestBindingImpl passes the root view, bindings[0], as container.
   */
  @NonNull public final android.widget.LinearLayout container;
  @NonNull public final android.widget.TextView tvResult;

  /**
   * Parameters are sorted by field name, and subclasses must cast their views in this order.
   * localFieldCount is the number of observed fields and is 0 in ActivityTestBindingImpl.
   */
  protected ActivityTestBinding(@Nullable Object component, @NonNull View root, int localFieldCount
    , @NonNull android.widget.Button btnScan, @NonNull android.widget.LinearLayout container
    , @NonNull android.widget.TextView tvResult
  ) {
    super(component, root, localFieldCount);
    // Final references, set once and held for the binding's lifetime. The @NonNull marks promise
    // none is null.
    this.btnScan = btnScan;
    this.container = container;
    this.tvResult = tvResult;
  }

}
