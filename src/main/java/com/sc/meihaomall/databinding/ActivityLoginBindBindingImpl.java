/*
 * Binds a layout whose root is a LinearLayout to the nine view fields of its parent binding. The
 * public constructor has mapBindings walk the inflated tree and fill an array by the slots in
 * sViewsWithIds. The private constructor passes those views up, tags the root and asks for a first
 * pass. With no variables or observed fields, mDirtyFlags is the only state: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.sc.meihaomall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

public class ActivityLoginBindBindingImpl extends ActivityLoginBindBinding  {

    /**
     * There are no included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the 9 ids below take slots 1 to 9 in layout order, so
        // mapBindings gets a size of 10.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_code, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.fl_cb, 6);
        sViewsWithIds.put(R.id.img_cb, 7);
        sViewsWithIds.put(R.id.tv_protecl, 8);
        sViewsWithIds.put(R.id.tv_hide, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Expects root to be the inflated root of this layout; a slot whose id is not in the tree
     * stays null in the array.
     */
    public ActivityLoginBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing is observed. For example, et_phone is slot
     * 2, so bindings[2] is cast to EditText; a view of another type under that id would throw
     * ClassCastException here.
     */
    private ActivityLoginBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads while matching views, so the tag is free
        // once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this lock, so setting it here and clearing it in
        // executeBindings cannot interleave.
        synchronized(this) {
                // A single bit, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class decides when the pass that ends in
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the value is zero only after executeBindings
            // has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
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
