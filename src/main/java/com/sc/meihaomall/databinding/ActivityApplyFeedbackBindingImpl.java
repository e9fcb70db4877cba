/*
 * Backs the after-sale binding. The public constructor has mapBindings walk the inflated tree once
 * into a 12-slot array keyed by sViewsWithIds. The private constructor passes 11 of those views to
 * the superclass fields, keeps slot 0 as the root LinearLayout, tags the root and marks the
 * binding dirty. No variables or observed fields exist, so the only state is mDirtyFlags. It is
 * guarded by synchronized(this) and shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.sc.meihaomall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;

public class ActivityApplyFeedbackBindingImpl extends ActivityApplyFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the 11 ids below take slots 1 to 11 in layout order, so
        // mapBindings gets a size of 12.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_mutil, 3);
        sViewsWithIds.put(R.id.img_one, 4);
        sViewsWithIds.put(R.id.img_two, 5);
        sViewsWithIds.put(R.id.img_three, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_totalprice, 9);
        sViewsWithIds.put(R.id.ll_tuikuan, 10);
        sViewsWithIds.put(R.id.ll_tuihuo, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityApplyFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot's cast must match the view type in the layout, or construction fails here with
     * ClassCastException. For example, tvTotalprice is slot 9, the last TextView parameter.
     */
    private ActivityApplyFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once the slots are filled; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From here, hasPendingBindings stays true until the first scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the flag is set and the lock is released.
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
        // Returns true for any id, though nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so changes never schedule a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
