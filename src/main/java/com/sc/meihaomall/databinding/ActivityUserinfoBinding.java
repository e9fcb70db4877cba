package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * This class holds all view bindings, static fields and methods for the {@code activity_userinfo} layout.
 */
public abstract class ActivityUserinfoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates the view hierarchy represented by {@code activity_userinfo}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @return A newly created instance of {@link ActivityUserinfoBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the DataBindingUtil default component, null when none is set.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_userinfo}
   * with the given {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param parent The {@link ViewGroup} that will become the parent of the newly inflated
   * view hierarchy. May be {@code null}.
   * @param attachToParent {@code true} if view hierarchy should become a child of
   * {@code parent}, or {@code false} otherwise.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUserinfoBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The instance is picked by layout id. The cast relies on activity_userinfo mapping to a
    // subclass of this type.
    return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_userinfo}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityUserinfoBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by {@code activity_userinfo}
   * with the given {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate views.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUserinfoBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is detached and its layout params go unresolved against any
    // container.
    return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  /**
   * Binds the view hierarchy represented by {@code activity_userinfo}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @return A newly created instance of {@link ActivityUserinfoBinding} to access
   * the view hierarchy.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_userinfo.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view hierarchy represented by {@code activity_userinfo}
   * to the given {@code view}.
   *
   * @param view The root {@link View} of the view hierarchy to bind.
   * Must not be {@code null}.
   * @param component The binding component to use.
   * @return A newly created instance of {@link ActivityUserinfoBinding} to access
   * the view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_userinfo, or the cast fails.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }

  // Views

  @NonNull public final android.widget.FrameLayout flBack;
  /**
   * The layout must declare this exact CircleImageView class, or the cast in
   * ActivityUserinfoBindingImpl fails.
   */
  @NonNull public final de.hdodenhof.circleimageview.CircleImageView imgHead;
  /**
   * llName, llPhone, llPhoto and llPwd share one type, so only the index order keeps them apart.
   */
  @NonNull public final android.widget.LinearLayout llName;
  @NonNull public final android.widget.LinearLayout llPhone;
  @NonNull public final android.widget.LinearLayout llPhoto;
  @NonNull public final android.widget.LinearLayout llPwd;
  @NonNull public final android.widget.TextView tvName;
  @NonNull public final android.widget.TextView tvPhone;

  /**
   * No root field: ActivityUserinfoBindingImpl keeps the root privately. Parameters are in name
   * order, so llPhoto is passed after llPhone although it has the lower index.
   */
  protected ActivityUserinfoBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.FrameLayout flBack,
      @NonNull de.hdodenhof.circleimageview.CircleImageView imgHead,
      @NonNull android.widget.LinearLayout llName, @NonNull android.widget.LinearLayout llPhone,
      @NonNull android.widget.LinearLayout llPhoto, @NonNull android.widget.LinearLayout llPwd,
      @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvPhone) {
    super(component, root, localFieldCount);
    // Final references, assigned once and non-null.
    this.flBack = flBack;
    this.imgHead = imgHead;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llPhoto = llPhoto;
    this.llPwd = llPwd;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

}
