/*
 * Maps the views of the activity_order_detail layout into the final fields of
 * ActivityOrderDetailBinding and runs an empty binding cycle over them. The public constructor has
 * mapBindings walk the root and fill a 34-slot array by way of sViewsWithIds. The private
 * constructor then casts each slot into the superclass, clears the root's tag, stores the binding
 * on the root and marks it dirty. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.sc.meihaomall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;

/**
 * Concrete binding for ActivityOrderDetailBinding. It watches no observable fields, so a binding
 * pass only clears the dirty flag.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * The layout has no include tags, so mapBindings receives null here and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; being static, it is built once
     * and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the ids take slots 1 to 33 in layout order, so mapBindings gets a
        // size of 34.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.fl_qr, 4);
        sViewsWithIds.put(R.id.tv_peisong_type, 5);
        sViewsWithIds.put(R.id.ll_ziti_name, 6);
        sViewsWithIds.put(R.id.tv_ziti_name, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_username, 9);
        sViewsWithIds.put(R.id.tv_store_name, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_totalprice, 12);
        sViewsWithIds.put(R.id.ll_act, 13);
        sViewsWithIds.put(R.id.tv_act_name, 14);
        sViewsWithIds.put(R.id.tv_act_price, 15);
        sViewsWithIds.put(R.id.tv_youhui_quan, 16);
        sViewsWithIds.put(R.id.tv_yunfei_quan, 17);
        sViewsWithIds.put(R.id.tv_yue_quan, 18);
        sViewsWithIds.put(R.id.tv_three_quan, 19);
        sViewsWithIds.put(R.id.tv_shifu_quan, 20);
        sViewsWithIds.put(R.id.tv_orderno, 21);
        sViewsWithIds.put(R.id.tv_order_time, 22);
        sViewsWithIds.put(R.id.ll_paytime, 23);
        sViewsWithIds.put(R.id.tv_pay_time, 24);
        sViewsWithIds.put(R.id.ll_dealtime, 25);
        sViewsWithIds.put(R.id.tv_deal_time, 26);
        sViewsWithIds.put(R.id.ll_finishtime, 27);
        sViewsWithIds.put(R.id.tv_finish_time, 28);
        sViewsWithIds.put(R.id.ll_paytype, 29);
        sViewsWithIds.put(R.id.tv_paytype, 30);
        sViewsWithIds.put(R.id.tv_remark, 31);
        // Slots 32 and 33 hold the views that become btnCancel and btnPay, the first two views
        // passed to the superclass constructor.
        sViewsWithIds.put(R.id.btn_cancel, 32);
        sViewsWithIds.put(R.id.btn_pay, 33);
    }

    /**
     * The mapping runs inside the this(...) argument because the array must exist before the
     * private constructor can call super.
     */
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot; slot 0 is the root LinearLayout, which becomes container.
     */
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A cast that does not match
        // the view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            );
        this.container.setTag(null);
        // The binding is kept as the root's tag, which is how a later bind or lookup on the same
        // root finds this instance.
        setRootTag(root);
        // Last step, so the first rebind sees every field assigned.
        invalidateAll();
    }

    /**
     * With no expressions in the layout, bit 0 alone is enough to mark a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial one, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored; the method reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * localFieldCount is 0, so no observable is ever registered and no change reaches here; false
     * means nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This lock pairs with the ones in invalidateAll and hasPendingBindings, so a flag set on
        // another thread is not overwritten unseen.
        synchronized(this) {
            // After this reset hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
