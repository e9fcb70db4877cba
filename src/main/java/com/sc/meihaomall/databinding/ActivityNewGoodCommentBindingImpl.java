/*
 * Wraps the new-comment layout: container, back frame, title, delete text, list and a button. The
 * id table assigns slots 1 to 5, and the constructor maps them into the parent's alphabetically
 * ordered parameters. It then clears the root tag, links the binding to root and calls
 * invalidateAll. executeBindings has no view updates, so a pass just empties the dirty flag.
 */
package com.sc.meihaomall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;

public class ActivityNewGoodCommentBindingImpl extends ActivityNewGoodCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        // button is the last id here, so it takes slot 5. Yet it is the first argument to the
        // parent constructor below.
        sViewsWithIds.put(R.id.button, 5);
    }

    public ActivityNewGoodCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because slot 5 is the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewGoodCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the parent signature: button (5), container (0), flBack (1),
        // recyclerView (4), tvDelete (3), tvTitle (2).
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only resets the flag; it runs after requestRebind, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
