/*
 * Wires the fragment_category layout's 27 id-bearing views and its LinearLayout root into a
 * binding that carries no data. The public constructor has mapBindings walk the inflated tree and
 * fill a 28-slot array from sViewsWithIds. The private constructor then hands those views to the
 * superclass and schedules the first pass. From then on the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each inside
 * synchronized(this).
 */
package com.sc.meihaomall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.R;

/**
 * Binding for fragment_category with no variables: a binding pass only clears the dirty flag.
 */
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array; slot 0 is the root.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the array size given to mapBindings. For
        // example, ll_top_yunchao lands in bindings[1], which the private constructor passes as
        // its fifteenth view argument.
        sViewsWithIds.put(R.id.ll_top_yunchao, 1);
        sViewsWithIds.put(R.id.bar_yunchao, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.fl_service, 4);
        sViewsWithIds.put(R.id.ll_coupon_yunchao, 5);
        sViewsWithIds.put(R.id.tv_coupon_yunchao, 6);
        sViewsWithIds.put(R.id.tv_check_yunchao, 7);
        sViewsWithIds.put(R.id.ll_top_store, 8);
        sViewsWithIds.put(R.id.rl_top_store, 9);
        sViewsWithIds.put(R.id.img_store_top, 10);
        sViewsWithIds.put(R.id.bar_store, 11);
        sViewsWithIds.put(R.id.tv_store_name, 12);
        sViewsWithIds.put(R.id.ll_search_store, 13);
        sViewsWithIds.put(R.id.fl_phone, 14);
        sViewsWithIds.put(R.id.ll_coupon_store, 15);
        sViewsWithIds.put(R.id.tv_coupon_store, 16);
        sViewsWithIds.put(R.id.tv_check_store, 17);
        sViewsWithIds.put(R.id.rv_left, 18);
        sViewsWithIds.put(R.id.rv_category, 19);
        sViewsWithIds.put(R.id.ll_filter, 20);
        sViewsWithIds.put(R.id.ll_filter_time, 21);
        sViewsWithIds.put(R.id.ll_filter_order, 22);
        sViewsWithIds.put(R.id.tv_search, 23);
        sViewsWithIds.put(R.id.fl_close, 24);
        sViewsWithIds.put(R.id.scroll_layout, 25);
        sViewsWithIds.put(R.id.rv_right, 26);
        // mask takes the highest slot, 27, which is why the public constructor asks for 28 slots;
        // a new id here needs slot 28 and a count of 29.
        sViewsWithIds.put(R.id.mask, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as localFieldCount means no observable fields are tracked, which matches
     * onFieldChange returning false.
     */
    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.sc.meihaomall.widget.OverScrollLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root, so this cast requires the layout's root element to be a
        // LinearLayout or construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view, so the
        // binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran when super() returned, leaving mDirtyFlags at all ones; this call
        // narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class decides when executeBindings actually
        // runs.
        requestRebind();
    }

    /**
     * Right after construction this returns true because the flag is 0x1, and it stays true until
     * a pass resets it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so any id and value are ignored and true is still reported.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view receives a value; resetting the flag to 0 is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
