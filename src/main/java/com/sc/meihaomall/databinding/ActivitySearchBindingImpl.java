/*
 * Connects the search layout's views to the fields of ActivitySearchBinding: mapBindings fills a
 * 9-slot array from the id table, and the private constructor casts each slot and passes it to the
 * superclass. mDirtyFlags, read and written under synchronized(this), records whether a binding
 * pass is pending.
 */
package com.sc.meihaomall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Concrete binding for ActivitySearchBinding. It watches no observable fields, so a binding
 * pass only clears the dirty flag.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the ids take slots 1 to 8 in layout order, so mapBindings gets a
        // size of 9.
        sViewsWithIds.put(R.id.bar, 1);
        // Slot 1 holds the status-bar spacer, which is cast only to View, so any view class is
        // accepted there.
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // Slot 6 must hold a TagFlowLayout, or the cast in the private constructor fails.
        sViewsWithIds.put(R.id.flow, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ll_no_data, 8);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must exceed the largest slot number, or mapBindings has no room for
        // ll_no_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A cast that does not match
        // the view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[2]
            , (TagFlowLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Drops any tag on the root, bindings[0], so that setRootTag can store this binding there.
        this.container.setTag(null);
        setRootTag(root);
        // Must stay last: it requests the first pass only once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or field has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock that executeBindings uses to clear the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this pass, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
