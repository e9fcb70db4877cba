/*
 * Concrete fragment_mine binding that finds thirty-six id-bearing views and the LinearLayout root
 * once, at construction, and binds no data afterwards. mapBindings walks the inflated tree and
 * places each view in the slot that sViewsWithIds gives its id. The private constructor casts
 * those slots to the types FragmentMineBinding declares, and invalidateAll then queues the first
 * pass. The dirty flag is the only mutable state, and each method that touches it does so inside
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
 * Binding for fragment_mine with no variables: a binding pass only clears the dirty flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array; slot 0 is the root.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which ids are registered. For example, fl_message_top is slot
        // 1 and reaches the superclass as its third argument, flMessageTop.
        sViewsWithIds.put(R.id.fl_message_top, 1);
        sViewsWithIds.put(R.id.fl_setting, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.ll_user, 4);
        sViewsWithIds.put(R.id.img_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rl_balance, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.rl_point, 9);
        sViewsWithIds.put(R.id.tv_point, 10);
        sViewsWithIds.put(R.id.rl_income, 11);
        sViewsWithIds.put(R.id.tv_income, 12);
        sViewsWithIds.put(R.id.ll_recharge, 13);
        sViewsWithIds.put(R.id.ll_account, 14);
        sViewsWithIds.put(R.id.tv_retail, 15);
        sViewsWithIds.put(R.id.ll_all_order, 16);
        sViewsWithIds.put(R.id.ll_pay_order, 17);
        sViewsWithIds.put(R.id.fl_pay, 18);
        sViewsWithIds.put(R.id.ll_send_order, 19);
        sViewsWithIds.put(R.id.fl_send, 20);
        sViewsWithIds.put(R.id.ll_receive_order, 21);
        sViewsWithIds.put(R.id.fl_receive, 22);
        sViewsWithIds.put(R.id.ll_comment_order, 23);
        sViewsWithIds.put(R.id.fl_comment, 24);
        sViewsWithIds.put(R.id.ll_back_order, 25);
        sViewsWithIds.put(R.id.ll_sign, 26);
        sViewsWithIds.put(R.id.ll_coupon, 27);
        sViewsWithIds.put(R.id.ll_invite, 28);
        sViewsWithIds.put(R.id.ll_member, 29);
        sViewsWithIds.put(R.id.ll_address, 30);
        sViewsWithIds.put(R.id.ll_collection, 31);
        sViewsWithIds.put(R.id.ll_service, 32);
        sViewsWithIds.put(R.id.ll_message, 33);
        // fl_message (slot 34) is a different view from fl_message_top (slot 1); the constructor
        // passes slot 34 second, as flMessage.
        sViewsWithIds.put(R.id.fl_message, 34);
        sViewsWithIds.put(R.id.ll_qiye, 35);
        // ll_baozhang holds the top slot, 36, so mapBindings gets 37; a new id must take slot 37
        // and the count must grow to 38.
        sViewsWithIds.put(R.id.ll_baozhang, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // The root must be a LinearLayout, or this cast of slot 0 throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this sets it to 0x1 and
        // asks for a rebind.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or any invalidateAll until a pass clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and still reports success, because the binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, since with localFieldCount 0 no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass touches no view; clearing the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
