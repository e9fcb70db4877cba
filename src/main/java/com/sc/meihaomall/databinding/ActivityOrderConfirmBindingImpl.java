/*
 * Builds the order-confirmation binding by walking the inflated tree once and collecting the root
 * and thirty-four id-tagged views into a 35-slot array. It passes them to the abstract parent in
 * that constructor's alphabetical parameter order rather than slot order. mDirtyFlags, guarded by
 * the instance lock, is the only mutable state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. No variables or observed fields exist, so executing bindings
 * changes no view.
 */
package com.sc.meihaomall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static  {
        // Slot 0 is held for the root container, so the thirty-four ids take slots 1 to 34 and
        // mapBindings must be given a size of 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_send, 2);
        sViewsWithIds.put(R.id.tv_ziti, 3);
        sViewsWithIds.put(R.id.ll_send, 4);
        sViewsWithIds.put(R.id.rl_address, 5);
        sViewsWithIds.put(R.id.tv_no_address, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.fl_edit, 10);
        sViewsWithIds.put(R.id.ll_send_time, 11);
        sViewsWithIds.put(R.id.tv_send_time, 12);
        sViewsWithIds.put(R.id.ll_ziti, 13);
        sViewsWithIds.put(R.id.mapView, 14);
        sViewsWithIds.put(R.id.ll_store, 15);
        sViewsWithIds.put(R.id.img_store_head, 16);
        sViewsWithIds.put(R.id.tv_store_name, 17);
        sViewsWithIds.put(R.id.tv_store_address, 18);
        sViewsWithIds.put(R.id.tv_distance, 19);
        sViewsWithIds.put(R.id.et_name, 20);
        sViewsWithIds.put(R.id.et_phone, 21);
        sViewsWithIds.put(R.id.ll_ziti_time, 22);
        sViewsWithIds.put(R.id.tv_ziti_time, 23);
        sViewsWithIds.put(R.id.img_one, 24);
        sViewsWithIds.put(R.id.img_two, 25);
        sViewsWithIds.put(R.id.img_three, 26);
        sViewsWithIds.put(R.id.tv_good_num, 27);
        sViewsWithIds.put(R.id.et_remark, 28);
        sViewsWithIds.put(R.id.ll_bill, 29);
        sViewsWithIds.put(R.id.tv_bill, 30);
        sViewsWithIds.put(R.id.tv_total_price, 31);
        sViewsWithIds.put(R.id.tv_xiaoji_price, 32);
        sViewsWithIds.put(R.id.tv_payprice, 33);
        sViewsWithIds.put(R.id.btn_confirm, 34);
    }

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the slots above, with the root at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a parameter. Slot 14 (R.id.mapView) goes to the MapView
        // parameter, and slot 2 (R.id.tv_send) goes to tvSend, which sits late in the list. Keep
        // the static map and these indexes in step, or a field gets the wrong view or the cast
        // fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[28]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (com.amap.api.maps2d.MapView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, even though executeBindings only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does. hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
