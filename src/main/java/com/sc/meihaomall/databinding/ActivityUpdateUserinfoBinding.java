package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_update_userinfo} layout.
 */
public abstract class ActivityUpdateUserinfoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_update_userinfo}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @return A newly created instance of {@link ActivityUpdateUserinfoBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component from DataBindingUtil, null if none was registered.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_update_userinfo}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUpdateUserinfoBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast from the instance chosen by layout id, so activity_update_userinfo must
    // map to a subclass of this class.
    return (ActivityUpdateUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_userinfo, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_update_userinfo}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityUpdateUserinfoBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_update_userinfo}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUpdateUserinfoBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, and its XML layout params get no container to
    // resolve against.
    return (ActivityUpdateUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_userinfo, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_update_userinfo}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityUpdateUserinfoBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUpdateUserinfoBinding bind(@NonNull View view) {
    // For a hierarchy inflated elsewhere from activity_update_userinfo.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view hierarchy represented by {@code activity_update_userinfo}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUpdateUserinfoBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateUserinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of that layout. A view from another layout resolves to a different
    // binding class and the cast fails.
    return (ActivityUpdateUserinfoBinding)bind(component, view, R.layout.activity_update_userinfo);
  }

  // Views

  @NonNull public final android.widget.Button button;
  /**
   * The root LinearLayout has no field here. It stays private in ActivityUpdateUserinfoBindingImpl
   * and is reached through getRoot().
   */
  @NonNull public final android.widget.EditText etName;
  @NonNull public final android.widget.EditText etPhone;
  @NonNull public final android.widget.FrameLayout flBack;
  @NonNull public final android.widget.TextView tvTitle;

  /**
   * Views come in name order: button, etName, etPhone, flBack, tvTitle. Subclasses must cast their
   * bindings in this same order.
   */
  protected ActivityUpdateUserinfoBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.Button button, @NonNull android.widget.EditText etName,
      @NonNull android.widget.EditText etPhone, @NonNull android.widget.FrameLayout flBack,
      @NonNull android.widget.TextView tvTitle) {
    super(component, root, localFieldCount);
    // Final fields, assigned once. None may be null.
    this.button = button;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.tvTitle = tvTitle;
  }

}
