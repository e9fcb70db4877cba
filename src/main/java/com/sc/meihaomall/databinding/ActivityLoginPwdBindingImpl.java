/*
 * Binds the layout that ActivityLoginPwdBinding inflates, whose root is a LinearLayout, to that
 * class's fourteen view fields. In the public constructor, mapBindings walks the inflated tree and
 * fills a 15-slot array by the slots in sViewsWithIds. The private constructor casts the slots
 * into the parent constructor, tags the root and asks for a first pass. With no variables or
 * observed fields, mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it.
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

public class ActivityLoginPwdBindingImpl extends ActivityLoginPwdBinding  {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the 14 ids below take slots 1 to 14 in layout order, so
        // mapBindings gets a size of 15.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.fl_close, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.tv_pwd, 6);
        sViewsWithIds.put(R.id.fl_hidden, 7);
        sViewsWithIds.put(R.id.img_hidden, 8);
        sViewsWithIds.put(R.id.tv_forget_pwd, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.fl_cb, 11);
        sViewsWithIds.put(R.id.img_cb, 12);
        sViewsWithIds.put(R.id.tv_protecl, 13);
        sViewsWithIds.put(R.id.tv_hide, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Root must be this layout's inflated root; an id not found in the tree leaves its slot null.
     */
    public ActivityLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus ids at 1 to 14; a larger slot would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Example: tv_pwd is slot 6 and bindings[6] is the last view argument, tvPwd, while fl_back at
     * slot 1 goes in fourth as flBack. Swapping two casts of the same type compiles but misplaces
     * views; a wrong type throws ClassCastException.
     */
    private ActivityLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that mapBindings matched on, freeing it once mapping is done.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the flag takes this lock, so a set here and a clear in executeBindings
        // do not interleave.
        synchronized(this) {
                // A single bit, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released; the base class runs the pass, which ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is due; executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since no variable exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever causes a rebind.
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
