/*
 * Builds the typed binding for the new order-confirm layout. A static table gives each view id a
 * slot, mapBindings fills an array of views by those slots, and the private constructor hands each
 * slot to the superclass in its parameter order. No variables or observable fields are bound, so
 * rebinding only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. Every access to the flag sits inside
 * synchronized(this).
 */
package com.sc.meihaomall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

public class ActivityOrderConfirmNewBindingImpl extends ActivityOrderConfirmNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.ll_send, 2);
        sViewsWithIds.put(R.id.rl_address, 3);
        sViewsWithIds.put(R.id.tv_no_address, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.fl_edit, 8);
        sViewsWithIds.put(R.id.ll_send_time, 9);
        sViewsWithIds.put(R.id.tv_send_time, 10);
        sViewsWithIds.put(R.id.ll_ziti, 11);
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.ll_store, 13);
        sViewsWithIds.put(R.id.img_store_head, 14);
        sViewsWithIds.put(R.id.tv_store_name, 15);
        sViewsWithIds.put(R.id.tv_store_address, 16);
        sViewsWithIds.put(R.id.tv_distance, 17);
        sViewsWithIds.put(R.id.et_name, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.ll_ziti_time, 20);
        sViewsWithIds.put(R.id.tv_ziti_time, 21);
        sViewsWithIds.put(R.id.img_one, 22);
        sViewsWithIds.put(R.id.img_two, 23);
        sViewsWithIds.put(R.id.img_three, 24);
        sViewsWithIds.put(R.id.tv_good_num, 25);
        sViewsWithIds.put(R.id.et_remark, 26);
        sViewsWithIds.put(R.id.ll_bill, 27);
        sViewsWithIds.put(R.id.tv_bill, 28);
        sViewsWithIds.put(R.id.tv_total_price, 29);
        sViewsWithIds.put(R.id.tv_xiaoji_price, 30);
        sViewsWithIds.put(R.id.tv_payprice, 31);
        sViewsWithIds.put(R.id.btn_confirm, 32);
    }

    public ActivityOrderConfirmNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of the inflated tree into the slot array and forwards it to the
        // private constructor; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, not by name, and must follow the superclass parameter order. For
        // example, slot 32 (btn_confirm) comes first as the button, and slot 0, the root
        // LinearLayout, comes second as container. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[26]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.amap.api.maps2d.MapView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag links the root back
        // to this binding.
        container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty flag drops from all bits set to 0x1 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a full refresh is the only kind of update here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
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
