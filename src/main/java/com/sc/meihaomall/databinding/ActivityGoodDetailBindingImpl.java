/*
 * Binds the views of activity_good_detail to typed fields once at construction. The constructor
 * has mapBindings walk the inflated tree into a 39-slot array, then passes the slots to the
 * superclass in its parameter order. The root is one of those superclass arguments, so this class
 * keeps no private root view. A single dirty bit shared by the invalidate, pending and execute
 * methods keeps the binding cycle going, though a pass binds nothing.
 */
package com.sc.meihaomall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.meihaomall.R;
import com.youth.banner.Banner;

/**
 * Concrete binding for activity_good_detail. It observes no fields, so a binding pass only clears
 * the dirty flag.
 */
public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding  {

    /**
     * Null means the layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes; mapBindings uses it to place views it finds by id in the
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the 38 ids below take slots 1 to 38 in layout order, so
        // mapBindings gets a size of 39.
        sViewsWithIds.put(R.id.fl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_share, 3);
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_sale, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.img_speed, 11);
        sViewsWithIds.put(R.id.ll_active, 12);
        sViewsWithIds.put(R.id.ll_coupon_one, 13);
        sViewsWithIds.put(R.id.tv_couponone_tip, 14);
        sViewsWithIds.put(R.id.tv_couponone_des, 15);
        sViewsWithIds.put(R.id.ll_coupon_two, 16);
        sViewsWithIds.put(R.id.tv_coupontwo_tip, 17);
        sViewsWithIds.put(R.id.tv_coupontwo_des, 18);
        sViewsWithIds.put(R.id.ll_coupon_three, 19);
        sViewsWithIds.put(R.id.tv_couponthree_tip, 20);
        sViewsWithIds.put(R.id.tv_couponthree_des, 21);
        sViewsWithIds.put(R.id.tv_place, 22);
        sViewsWithIds.put(R.id.tv_spec, 23);
        sViewsWithIds.put(R.id.tv_unit, 24);
        sViewsWithIds.put(R.id.tv_weight, 25);
        sViewsWithIds.put(R.id.tv_storenum, 26);
        sViewsWithIds.put(R.id.ll_comment, 27);
        sViewsWithIds.put(R.id.tv_comment_num, 28);
        sViewsWithIds.put(R.id.rv_comment, 29);
        sViewsWithIds.put(R.id.btn_more, 30);
        sViewsWithIds.put(R.id.ll_love, 31);
        sViewsWithIds.put(R.id.rv_love, 32);
        sViewsWithIds.put(R.id.web_view, 33);
        sViewsWithIds.put(R.id.fl_love, 34);
        sViewsWithIds.put(R.id.img_love, 35);
        sViewsWithIds.put(R.id.fl_cart, 36);
        sViewsWithIds.put(R.id.img_cart, 37);
        // btn_add holds the highest slot, 38; adding a view means a new slot here and a larger
        // size in the constructor, or the array write goes out of bounds.
        sViewsWithIds.put(R.id.btn_add, 38);
    }

    public ActivityGoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 39, must be one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityGoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (Banner) bindings[6]
            , (Button) bindings[38]
            , (Button) bindings[30]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[34]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[37]
            , (ImageView) bindings[35]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[31]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[32]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (WebView) bindings[33]
            );
        // Clearing the tag leaves no layout marker on this view once it has been mapped.
        this.container.setTag(null);
        // Tags root with this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never runs while this object is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and invalidateAll sets it to 1, so it reads 0 only
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so a caller setting a variable gets true with no
        // effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locks on the same object as invalidateAll, so a concurrent invalidate either lands
        // before the clear and is absorbed or after it and stays pending.
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
