/*
 * Builds the address-form binding. The static table maps each view id to a slot, mapBindings fills
 * an array of 15 views, and the private constructor hands them to the base class. The dirty flag
 * starts with every bit set. invalidateAll sets one bit and requests a rebind, and executeBindings
 * clears the flag, so hasPendingBindings is true only between an invalidation and the next pass.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * Concrete binding for activity_add_address. It observes no fields, so a binding pass only clears
 * the dirty flag.
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    /**
     * No layouts are included, so no slots are reserved for included bindings.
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
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.ll_man, 5);
        sViewsWithIds.put(R.id.img_man, 6);
        sViewsWithIds.put(R.id.ll_woman, 7);
        sViewsWithIds.put(R.id.img_woman, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.ll_location, 11);
        sViewsWithIds.put(R.id.et_address1, 12);
        sViewsWithIds.put(R.id.sw_address, 13);
        sViewsWithIds.put(R.id.button, 14);
    }

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this object exists, because its array is the argument that the
        // base constructor needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[12]
            , (EditText) bindings[4]
            , (EditText) bindings[9]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (SwitchCompat) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // After mapping, the root's layout tag is cleared, and setRootTag then stores this binding
        // on the root so that a later bind call can find it.
        this.container.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock, so only the flag update is synchronized.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // It returns true for every id without storing anything, so callers cannot tell that
            // the variable had no effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no field change
        // ever triggers a rebind.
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
