/*
 * Binds the user-code layout's root container, back and rule frames, three images, account row and
 * account name to typed fields, with no data variables. mapBindings fills an 8-slot array from
 * sViewsWithIds, and the private constructor casts each slot to the parent's matching type. A
 * single dirty bit tracks whether a binding pass is pending.
 */
package com.sc.meihaomall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

public class ActivityUserCodeBindingImpl extends ActivityUserCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.fl_rule, 2);
        sViewsWithIds.put(R.id.img_code, 3);
        sViewsWithIds.put(R.id.img_qrcode, 4);
        // ll_account sits at slot 5 between the image slots, so slot numbers do not follow field
        // order.
        sViewsWithIds.put(R.id.ll_account, 5);
        sViewsWithIds.put(R.id.img_pay, 6);
        sViewsWithIds.put(R.id.tv_account_name, 7);
    }

    public ActivityUserCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the seven ids plus the root container at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgPay is passed slot 6 ahead of imgQrcode's slot 4 because the arguments track the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // container is slot 0, the root; its binding tag is cleared once the tree has been mapped.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the whole flag set, since the layout has no variables or expressions.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
