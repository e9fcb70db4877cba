package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * This class cannot be instantiated. Use
 * {@link ActivitySearchBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link ActivitySearchBinding#bind(View)} to get a binding.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Only the implementation calls this. flow is the TagFlowLayout of hot words, shown until a
   * search result replaces it.
   */
  @MainThread
  protected ActivitySearchBinding(@Nullable Object parent, @NonNull View root,
      int localFieldCount, View bar, LinearLayout container, EditText etSearch, FrameLayout flBack,
      TagFlowLayout flow, LinearLayout llNoData, RecyclerView recyclerView, TextView tvSearch,
      TextView tvTitle) {
    // The super call must come first in Java. The final fields follow and never change.
    super(parent, root, localFieldCount);
    this.bar = bar;
    this.container = container;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.flow = flow;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Status-bar spacer. It must sit directly in a LinearLayout, because initBar casts its
   * layout params to LinearLayout.LayoutParams.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Tag flow from the flowlayout library. The layout must declare that class, or the
   * implementation's cast fails.
   */
  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflates the view hierarchy represented by this binding's layout.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy.
   */
  @MainThread
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil and inflates with no parent.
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The library creates the implementation registered for activity_search, and the cast relies
    // on that registration.
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, parent, attachToRoot, component);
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are dropped, so the caller sets params when
    // adding the view.
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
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
  public static ActivitySearchBinding bind(@NonNull View root) {
    // Null means root was not inflated from activity_search, so callers must check.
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
  public static ActivitySearchBinding bind(@NonNull View root, @Nullable Object component) {
    // Both bind overloads end here, and the component is handed over as given.
    return (ActivitySearchBinding)bind(component, root, R.layout.activity_search);
  }
}
