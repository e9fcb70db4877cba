/*
 * Binds the feedback-submission layout to typed view fields, with no data variables. The public
 * constructor has mapBindings walk the inflated tree into a 19-slot array, using sViewsWithIds to
 * choose each view's slot. The private constructor casts those slots into the parent's fields. One
 * dirty bit drives rebinding: invalidateAll sets it and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.sc.meihaomall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

public class ActivitySubmitSingalFeedbackBindingImpl extends ActivitySubmitSingalFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids take slots 1 to 18; R.id.button maps to 18, which is
        // why bindings[18] is cast to Button below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_store, 3);
        sViewsWithIds.put(R.id.tv_store_name, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ll_mutil, 6);
        sViewsWithIds.put(R.id.img_one, 7);
        sViewsWithIds.put(R.id.img_two, 8);
        sViewsWithIds.put(R.id.img_three, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.ll_reason, 11);
        sViewsWithIds.put(R.id.tv_reason, 12);
        sViewsWithIds.put(R.id.ll_store_mendian, 13);
        sViewsWithIds.put(R.id.ll_store_select, 14);
        sViewsWithIds.put(R.id.tv_store_select, 15);
        sViewsWithIds.put(R.id.et_reason, 16);
        sViewsWithIds.put(R.id.rv_img, 17);
        sViewsWithIds.put(R.id.button, 18);
    }

    public ActivitySubmitSingalFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the 18 mapped ids plus the root, so adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitSingalFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[9] comes
        // before bindings[8]; a cast that does not match the view's type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the data binding tag on container once the tree has been mapped.
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no variables, 0x1 is the only flag bit.
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
