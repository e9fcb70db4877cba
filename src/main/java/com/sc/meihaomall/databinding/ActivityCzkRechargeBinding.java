/*
 * Declares the binding type for the activity_czk_recharge layout. It has seven view fields, among
 * them two EditTexts, two FrameLayouts and a Button, assigned once in the constructor and public
 * so the activity can read and wire them up. Static inflate overloads create the view tree from
 * that layout, and bind overloads attach to a tree already inflated. Every overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant,
 * which alone calls ViewDataBinding.
 */
package com.sc.meihaomall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

//CHECKSTYLE:OFF Generated code
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityCzkRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final TextView tvTitle;

  // Parameters follow field-name order, so a subclass passes button first even though the layout
  // maps it to its last slot.
  protected ActivityCzkRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout container, EditText etCardno, EditText etPwd,
      FrameLayout flBack, FrameLayout flScan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.etCardno = etCardno;
    this.etPwd = etPwd;
    this.flBack = flBack;
    this.flScan = flScan;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCzkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout parameters are applied to the inflated root, and attachToRoot
    // true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCzkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCzkRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_czk_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCzkRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCzkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCzkRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_czk_recharge, null, false, component);
  }

  public static ActivityCzkRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCzkRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using this layout's id and casts it to this type.
    return (ActivityCzkRechargeBinding)bind(component, view, R.layout.activity_czk_recharge);
  }
}
//CHECKSTYLE:ON
