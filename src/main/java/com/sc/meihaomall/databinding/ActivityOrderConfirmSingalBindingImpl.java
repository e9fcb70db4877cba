/*
 * Implements the single-order confirm binding. A static table assigns each of 53 view ids a slot,
 * mapBindings fills a 54-entry array with slot 0 for the root, and the private constructor passes
 * those views to the superclass by position. The layout binds no variables or observable fields,
 * so the rebind cycle only sets, reads and clears one dirty flag under synchronized(this). The
 * constructor ends with invalidateAll, which schedules one rebind; executeBindings then just
 * clears the flag.
 */
package com.sc.meihaomall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

public class ActivityOrderConfirmSingalBindingImpl extends ActivityOrderConfirmSingalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.fl_edit, 6);
        sViewsWithIds.put(R.id.img_head, 7);
        sViewsWithIds.put(R.id.tv_store_name, 8);
        sViewsWithIds.put(R.id.tv_store_title, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_peifee, 12);
        sViewsWithIds.put(R.id.ll_act, 13);
        sViewsWithIds.put(R.id.tv_act_name, 14);
        sViewsWithIds.put(R.id.tv_act_price, 15);
        sViewsWithIds.put(R.id.ll_yunfei_coupon, 16);
        sViewsWithIds.put(R.id.tv_yunfei_coupon, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
        sViewsWithIds.put(R.id.tv_coupon, 19);
        sViewsWithIds.put(R.id.ll_ziti, 20);
        sViewsWithIds.put(R.id.img_ziti, 21);
        sViewsWithIds.put(R.id.ll_peisong, 22);
        sViewsWithIds.put(R.id.img_peisong, 23);
        sViewsWithIds.put(R.id.ll_ziti_map, 24);
        sViewsWithIds.put(R.id.ll_store_name, 25);
        sViewsWithIds.put(R.id.tv_storename, 26);
        sViewsWithIds.put(R.id.mapView, 27);
        sViewsWithIds.put(R.id.img_store, 28);
        sViewsWithIds.put(R.id.tv_name_tip, 29);
        sViewsWithIds.put(R.id.tv_desc_tip, 30);
        sViewsWithIds.put(R.id.tv_distance_tip, 31);
        sViewsWithIds.put(R.id.et_remark, 32);
        sViewsWithIds.put(R.id.tv_totalprice, 33);
        sViewsWithIds.put(R.id.tv_peisong_title, 34);
        sViewsWithIds.put(R.id.ll_peisong_time, 35);
        sViewsWithIds.put(R.id.tv_peisong_time, 36);
        sViewsWithIds.put(R.id.tv_points, 37);
        sViewsWithIds.put(R.id.ll_point, 38);
        sViewsWithIds.put(R.id.tv_point_exchange, 39);
        sViewsWithIds.put(R.id.sw_point, 40);
        sViewsWithIds.put(R.id.ll_point_line, 41);
        sViewsWithIds.put(R.id.tv_balance, 42);
        sViewsWithIds.put(R.id.sw_balance, 43);
        sViewsWithIds.put(R.id.tv_tx_balance, 44);
        sViewsWithIds.put(R.id.sw_tx_balance, 45);
        sViewsWithIds.put(R.id.ll_alipay, 46);
        sViewsWithIds.put(R.id.img_alipay, 47);
        sViewsWithIds.put(R.id.tv_alipay, 48);
        sViewsWithIds.put(R.id.ll_wxpay, 49);
        sViewsWithIds.put(R.id.img_wxpay, 50);
        sViewsWithIds.put(R.id.tv_wxpay, 51);
        sViewsWithIds.put(R.id.tv_payprice, 52);
        sViewsWithIds.put(R.id.btn_confirm, 53);
    }

    public ActivityOrderConfirmSingalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 54 comes from the 53 mapped ids plus slot 0 for the root; a smaller value would
        // leave no room for the highest slots. sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmSingalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by number in the superclass's parameter order, which is field-name order,
        // not slot order. For example, swBalance receives slot 43 (sw_balance) and swPoint
        // receives slot 40 (sw_point). Slot 41 is cast to plain View to match llPointLine's
        // declared type, and the leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[53]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (com.amap.api.maps2d.MapView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Switch) bindings[43]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag mapBindings read from the root LinearLayout, then setRootTag links the
        // root back to this binding.
        container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag narrows from all bits set to 0x1 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
