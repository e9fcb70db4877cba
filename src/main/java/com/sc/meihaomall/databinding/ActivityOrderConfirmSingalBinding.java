/*
 * Declares the abstract binding for the single-order confirm layout, with one public final field
 * per view that has an id, plus static inflate and bind factories. The factories pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass. That subclass collects the
 * views into slots and passes them to this constructor by position, so the order of the
 * constructor parameters is a contract with it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.sc.meihaomall.R;

/**
 * Holds only view references. The subclass supplies the rebinding methods that ViewDataBinding
 * leaves abstract.
 */
public abstract class ActivityOrderConfirmSingalBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    /**
     * The root of the layout, a LinearLayout, which the subclass takes from slot 0 of its view
     * array.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flEdit;
    @NonNull
    public final ImageView imgAlipay;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgPeisong;
    @NonNull
    public final ImageView imgStore;
    @NonNull
    public final ImageView imgWxpay;
    @NonNull
    public final ImageView imgZiti;
    @NonNull
    public final LinearLayout llAct;
    @NonNull
    public final LinearLayout llAlipay;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPeisong;
    @NonNull
    public final LinearLayout llPeisongTime;
    @NonNull
    public final LinearLayout llPoint;
    /**
     * Typed as a plain View, not a LinearLayout, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View llPointLine;
    @NonNull
    public final LinearLayout llStoreName;
    @NonNull
    public final LinearLayout llWxpay;
    @NonNull
    public final LinearLayout llYunfeiCoupon;
    @NonNull
    public final LinearLayout llZiti;
    @NonNull
    public final LinearLayout llZitiMap;
    /**
     * A MapView from com.amap.api.maps2d, placed in the layout like any other view and exposed
     * here directly.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAddress;
    /**
     * The three switches are only exposed here; this class attaches no listeners and reads no
     * state from them.
     */
    @NonNull
    public final Switch swBalance;
    @NonNull
    public final Switch swPoint;
    @NonNull
    public final Switch swTxBalance;
    @NonNull
    public final TextView tvActName;
    @NonNull
    public final TextView tvActPrice;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAlipay;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDescTip;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDistanceTip;
    @NonNull
    public final TextView tvNameTip;
    @NonNull
    public final TextView tvPayprice;
    @NonNull
    public final TextView tvPeifee;
    @NonNull
    public final TextView tvPeisongTime;
    @NonNull
    public final TextView tvPeisongTitle;
    @NonNull
    public final TextView tvPointExchange;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvStoreTitle;
    /**
     * A different view from tvStoreName. This one comes from tv_storename and that one from
     * tv_store_name, so the casing of the field name decides which view you get.
     */
    @NonNull
    public final TextView tvStorename;
    @NonNull
    public final TextView tvTotalprice;
    @NonNull
    public final TextView tvTxBalance;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvWxpay;
    @NonNull
    public final TextView tvYunfeiCoupon;

    /**
     * Each argument is stored as given, with no null check. Parameters run in field-name order,
     * not in layout order, and each one is matched by position only. Adding, removing or
     * reordering a parameter shifts every view after it, so the subclass's super call must change
     * at the same time, or views land in the wrong fields or fail their casts.
     */
    protected ActivityOrderConfirmSingalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, LinearLayout container, EditText etRemark, FrameLayout flBack,
        FrameLayout flEdit, ImageView imgAlipay, ImageView imgHead, ImageView imgPeisong,
        ImageView imgStore, ImageView imgWxpay, ImageView imgZiti, LinearLayout llAct,
        LinearLayout llAlipay, LinearLayout llCoupon, LinearLayout llName, LinearLayout llPeisong,
        LinearLayout llPeisongTime, LinearLayout llPoint, View llPointLine, LinearLayout llStoreName,
        LinearLayout llWxpay, LinearLayout llYunfeiCoupon, LinearLayout llZiti,
        LinearLayout llZitiMap, MapView mapView, RecyclerView recyclerView,
        RelativeLayout rlAddress, Switch swBalance, Switch swPoint, Switch swTxBalance,
        TextView tvActName, TextView tvActPrice, TextView tvAddress, TextView tvAlipay,
        TextView tvBalance, TextView tvCoupon, TextView tvDescTip, TextView tvDistance,
        TextView tvDistanceTip, TextView tvNameTip, TextView tvPayprice, TextView tvPeifee,
        TextView tvPeisongTime, TextView tvPeisongTitle, TextView tvPointExchange,
        TextView tvPoints, TextView tvStoreName, TextView tvStoreTitle, TextView tvStorename,
        TextView tvTotalprice, TextView tvTxBalance, TextView tvUsername, TextView tvWxpay,
        TextView tvYunfeiCoupon) {
        // Passes the component, root and local field count to ViewDataBinding before any view
        // field is assigned. The subclass gives 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.etRemark = etRemark;
        this.flBack = flBack;
        this.flEdit = flEdit;
        this.imgAlipay = imgAlipay;
        this.imgHead = imgHead;
        this.imgPeisong = imgPeisong;
        this.imgStore = imgStore;
        this.imgWxpay = imgWxpay;
        this.imgZiti = imgZiti;
        this.llAct = llAct;
        this.llAlipay = llAlipay;
        this.llCoupon = llCoupon;
        this.llName = llName;
        this.llPeisong = llPeisong;
        this.llPeisongTime = llPeisongTime;
        this.llPoint = llPoint;
        this.llPointLine = llPointLine;
        this.llStoreName = llStoreName;
        this.llWxpay = llWxpay;
        this.llYunfeiCoupon = llYunfeiCoupon;
        this.llZiti = llZiti;
        this.llZitiMap = llZitiMap;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.rlAddress = rlAddress;
        this.swBalance = swBalance;
        this.swPoint = swPoint;
        this.swTxBalance = swTxBalance;
        this.tvActName = tvActName;
        this.tvActPrice = tvActPrice;
        this.tvAddress = tvAddress;
        this.tvAlipay = tvAlipay;
        this.tvBalance = tvBalance;
        this.tvCoupon = tvCoupon;
        this.tvDescTip = tvDescTip;
        this.tvDistance = tvDistance;
        this.tvDistanceTip = tvDistanceTip;
        this.tvNameTip = tvNameTip;
        this.tvPayprice = tvPayprice;
        this.tvPeifee = tvPeifee;
        this.tvPeisongTime = tvPeisongTime;
        this.tvPeisongTitle = tvPeisongTitle;
        this.tvPointExchange = tvPointExchange;
        this.tvPoints = tvPoints;
        this.tvStoreName = tvStoreName;
        this.tvStoreTitle = tvStoreTitle;
        this.tvStorename = tvStorename;
        this.tvTotalprice = tvTotalprice;
        this.tvTxBalance = tvTxBalance;
        this.tvUsername = tvUsername;
        this.tvWxpay = tvWxpay;
        this.tvYunfeiCoupon = tvYunfeiCoupon;
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
     * supplies layout parameters. Both cases use the default binding component.
     */
    @NonNull
    public static ActivityOrderConfirmSingalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderConfirmSingalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_order_confirm_singal and returns the binding
        // created for that layout, cast to this type. The component is accepted as a plain Object.
        return ViewDataBinding.<ActivityOrderConfirmSingalBinding>inflateInternal(inflater, R.layout.activity_order_confirm_singal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
     * view tree.
     */
    @NonNull
    public static ActivityOrderConfirmSingalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderConfirmSingalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, LayoutInflater cannot resolve the root's XML layout parameters
        // against a container.
        return ViewDataBinding.<ActivityOrderConfirmSingalBinding>inflateInternal(inflater, R.layout.activity_order_confirm_singal, null, false, component);
    }

    /**
     * Binds a view tree that already exists, such as one set as an activity's content view. The
     * view passed in should be the root inflated from activity_order_confirm_singal.
     */
    public static ActivityOrderConfirmSingalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderConfirmSingalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class for the given layout id. The cast holds
        // only while that layout maps to a subclass of this type.
        return (ActivityOrderConfirmSingalBinding)bind(component, view, R.layout.activity_order_confirm_singal);
    }
}
