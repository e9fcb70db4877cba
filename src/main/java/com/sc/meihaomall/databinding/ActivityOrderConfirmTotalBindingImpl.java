/*
 * Concrete binding for the order confirmation layout that declares no variables or expressions, so
 * its real work is to find views once and hand them to the superclass. A static table maps each
 * view ID to a slot number. The public constructor has mapBindings walk the root and fill a
 * 73-slot array, and the private constructor then casts each slot to its field type. Dirty-flag
 * bookkeeping is still kept so the framework's rebind scheduling works, but executeBindings has
 * nothing to write into the views.
 */
package com.sc.meihaomall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.meihaomall.R;

public class ActivityOrderConfirmTotalBindingImpl extends ActivityOrderConfirmTotalBinding {

    /**
     * No include tags are mapped, so this stays null and mapBindings receives no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its index in the bindings array. This table uses indices 1 through 72, and
     * index 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the 73 passed to mapBindings. A repeated
        // number would make two views share a slot, and a number of 73 or more would fall outside
        // the array.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.fl_edit, 6);
        sViewsWithIds.put(R.id.img_store_head, 7);
        sViewsWithIds.put(R.id.tv_store_name, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.rv_store, 10);
        sViewsWithIds.put(R.id.tv_store_peisongfee, 11);
        sViewsWithIds.put(R.id.ll_store_act, 12);
        sViewsWithIds.put(R.id.tv_store_act_name, 13);
        sViewsWithIds.put(R.id.tv_store_act_price, 14);
        sViewsWithIds.put(R.id.ll_store_yunfei_coupon, 15);
        sViewsWithIds.put(R.id.tv_store_yunfei_coupon, 16);
        sViewsWithIds.put(R.id.ll_store_coupon, 17);
        sViewsWithIds.put(R.id.tv_store_coupon, 18);
        sViewsWithIds.put(R.id.ll_store_ziti, 19);
        sViewsWithIds.put(R.id.img_store_ziti, 20);
        sViewsWithIds.put(R.id.ll_store_peisong, 21);
        sViewsWithIds.put(R.id.img_store_peisong, 22);
        sViewsWithIds.put(R.id.tv_store_peisongtitle, 23);
        sViewsWithIds.put(R.id.ll_store_ziti_time, 24);
        sViewsWithIds.put(R.id.tv_store_ziti_time, 25);
        sViewsWithIds.put(R.id.et_remark, 26);
        sViewsWithIds.put(R.id.tv_store_totalprice, 27);
        sViewsWithIds.put(R.id.img_yun_head, 28);
        sViewsWithIds.put(R.id.tv_yun_name, 29);
        sViewsWithIds.put(R.id.rv_mall, 30);
        sViewsWithIds.put(R.id.tv_yun_peisongfee, 31);
        sViewsWithIds.put(R.id.ll_ziti_act, 32);
        sViewsWithIds.put(R.id.tv_ziti_act_name, 33);
        sViewsWithIds.put(R.id.tv_ziti_act_price, 34);
        sViewsWithIds.put(R.id.ll_yun_yunfei_coupon, 35);
        sViewsWithIds.put(R.id.tv_yun_yunfei_coupon, 36);
        sViewsWithIds.put(R.id.ll_yun_coupon, 37);
        sViewsWithIds.put(R.id.tv_yun_coupon, 38);
        sViewsWithIds.put(R.id.ll_yun_ziti, 39);
        sViewsWithIds.put(R.id.img_yun_ziti, 40);
        sViewsWithIds.put(R.id.ll_yun_peisong, 41);
        sViewsWithIds.put(R.id.img_yun_peisong, 42);
        sViewsWithIds.put(R.id.ll_ziti_map, 43);
        sViewsWithIds.put(R.id.ll_store_name, 44);
        sViewsWithIds.put(R.id.tv_storename, 45);
        sViewsWithIds.put(R.id.mapView, 46);
        sViewsWithIds.put(R.id.img_store, 47);
        sViewsWithIds.put(R.id.tv_name_tip, 48);
        sViewsWithIds.put(R.id.tv_desc_tip, 49);
        sViewsWithIds.put(R.id.tv_distance_tip, 50);
        sViewsWithIds.put(R.id.tv_yun_peisong_title, 51);
        sViewsWithIds.put(R.id.ll_yun_peisong_time, 52);
        sViewsWithIds.put(R.id.tv_yun_peisong_time, 53);
        sViewsWithIds.put(R.id.et_remark1, 54);
        sViewsWithIds.put(R.id.tv_yun_totalprice, 55);
        sViewsWithIds.put(R.id.tv_point, 56);
        sViewsWithIds.put(R.id.ll_point, 57);
        sViewsWithIds.put(R.id.tv_point_exchange, 58);
        sViewsWithIds.put(R.id.sw_point, 59);
        sViewsWithIds.put(R.id.ll_point_line, 60);
        sViewsWithIds.put(R.id.tv_balance, 61);
        sViewsWithIds.put(R.id.sw_balance, 62);
        sViewsWithIds.put(R.id.tv_tx_balance, 63);
        sViewsWithIds.put(R.id.sw_tx_balance, 64);
        sViewsWithIds.put(R.id.ll_alipay, 65);
        sViewsWithIds.put(R.id.img_alipay, 66);
        sViewsWithIds.put(R.id.tv_alipay, 67);
        sViewsWithIds.put(R.id.ll_wxpay, 68);
        sViewsWithIds.put(R.id.img_wxpay, 69);
        sViewsWithIds.put(R.id.tv_wxpay, 70);
        sViewsWithIds.put(R.id.tv_payprice, 71);
        sViewsWithIds.put(R.id.btn_confirm, 72);
    }

    public ActivityOrderConfirmTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 is the array size: slot 0 for the root plus the 72 mapped IDs. Adding a view to the
        // table means raising this count and adding a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot back out. For example, bindings[72] is the Button stored under
     * R.id.btn_confirm in the table, and it becomes btnConfirm. The arguments must follow the
     * superclass constructor's parameter order, not the slot numbers.
     */
    private ActivityOrderConfirmTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[72]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[54]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[57]
            , (android.view.View) bindings[60]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (com.amap.api.maps2d.MapView) bindings[46]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Switch) bindings[62]
            , (android.widget.Switch) bindings[59]
            , (android.widget.Switch) bindings[64]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // mapBindings has already read the root, so its tag is cleared here. setRootTag then
        // stores this binding on the root, where later lookups of the binding for that view can
        // find it.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value of the flags. One bit is enough
                // because there are no variables to track separately, and any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The work is deferred to the framework instead of running now, so several invalidations
        // in a row can lead to a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that guards their writes, so a reset made on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because with no expressions there are no view properties to
        // update. Resetting to 0 is what makes hasPendingBindings return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
