package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_webview} layout.
 */
public abstract class ActivityWebviewBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_webview}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @return A newly created instance of {@link ActivityWebviewBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the DataBindingUtil default component, which may be null.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_webview}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityWebviewBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding class is chosen by layout id, so activity_webview must map to a subclass of this
    // type for the cast to hold.
    return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_webview}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityWebviewBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_webview}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityWebviewBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, with no container to resolve its layout params.
    return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_webview}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityWebviewBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    // For a view already inflated from activity_webview.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view hierarchy represented by {@code activity_webview}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityWebviewBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_webview, or the lookup returns another binding class and
    // the cast fails.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }

  // Views

  @NonNull public final android.widget.LinearLayout container;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.TextView tvDelete;
  @NonNull public final android.widget.TextView tvTitle;
  /**
   * The layout must declare X5ProgressBarWebView itself or a subclass, since the view is cast to
   * this type.
   */
  @NonNull public final com.sc.meihaomall.widget.X5ProgressBarWebView webView;

  /**
   * Parameters are sorted by field name (container, flBack, tvDelete, tvTitle, webView).
   * Subclasses must pass their views in this order; tvDelete and tvTitle are both TextView, so
   * swapping them would not fail.
   */
  protected ActivityWebviewBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.LinearLayout container,
      @NonNull android.widget.FrameLayout flBack, @NonNull android.widget.TextView tvDelete,
      @NonNull android.widget.TextView tvTitle,
      @NonNull com.sc.meihaomall.widget.X5ProgressBarWebView webView) {
    super(component, root, localFieldCount);
    // Final fields, assigned once. None may be null.
    this.container = container;
    this.flBack = flBack;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

}
