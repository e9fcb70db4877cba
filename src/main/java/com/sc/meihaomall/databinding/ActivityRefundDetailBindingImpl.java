/*
 * Wires the refund detail layout's views into the typed fields of ActivityRefundDetailBinding. The
 * public constructor has mapBindings walk the root and fill an array of 17 views by the id table,
 * and the private constructor casts them and passes them up. mDirtyFlags is the only mutable state
 * and is guarded by synchronized(this): invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. The constructor calls invalidateAll last, so a first binding pass
 * is always requested.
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
 * Concrete binding for ActivityRefundDetailBinding. It watches no observable fields, so a binding
 * pass only clears the dirty flag.
 */
public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding  {

    /**
     * No included layouts are passed to mapBindings, so it only looks up the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the ids take slots 1 to 16 in layout order, so mapBindings gets a
        // size of 17.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.ll_store_name, 4);
        sViewsWithIds.put(R.id.tv_store, 5);
        sViewsWithIds.put(R.id.ll_store_address, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_reason, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_orderno, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
        sViewsWithIds.put(R.id.btn_contact, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_update, 16);
    }

    /**
     * Callers pass only the root; the view lookup happens here, before the private constructor
     * runs.
     */
    public ActivityRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A cast that does not match
        // the view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // container is bindings[0], the root, so any tag already on it is dropped before
        // setRootTag stores this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables or observed fields, one bit covers every change. For example,
                // after executeBindings leaves 0, this call makes hasPendingBindings return true
                // again.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, and schedules executeBindings instead of running it
        // now.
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
        // The layout declares no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what makes hasPendingBindings return false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
