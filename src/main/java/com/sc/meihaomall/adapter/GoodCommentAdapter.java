/*
 * Builds the form for reviewing the items of an order, one row per item with a photo grid, a text
 * box and a star rating. Entered text, star levels and grid adapters are kept in maps keyed by
 * adapter position, so input survives row recycling. The caller gets photo taps through
 * OnPicClickListener, then returns the chosen media with setPicList, and finally reads the results
 * from getComments and getLevels.
 */
package com.sc.meihaomall.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hr.xz.hratingbar.HrRatingBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.FullyGridLayoutManager;

import java.util.HashMap;
import java.util.List;

/**
 * 商品评论
 *
 */
public class GoodCommentAdapter extends BaseQuickAdapter<OrderBean.Item, BaseViewHolder> {
    /**
     * One grid adapter per row position; it is created on the first bind and reused on later binds
     * so chosen photos stay with their item.
     */
    private HashMap<Integer, GridImageAdapter> mAdapters = new HashMap<>();
    /**
     * The review text per position, written on every edit; positions never typed into have no
     * entry.
     */
    private HashMap<Integer, String> mComments = new HashMap<>();
    /**
     * The star level per position, written each time the rating changes.
     */
    private HashMap<Integer, Float> mLevels = new HashMap<>();

    private HashMap<Integer, HrRatingBar> ratingBarHashMap = new HashMap<>();


    public GoodCommentAdapter(List<OrderBean.Item> data) {
        super(R.layout.item_good_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean.Item item) {
        helper.setText(R.id.tv_name, item.getgGoodsName());

        ImageView img = helper.getView(R.id.img);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        final HrRatingBar ratingBar = helper.getView(R.id.ratingbar);
        Glide.with(mContext).load(StringUtil.getImageUrl(item.getgGoodsImg())).into(img);

        // This position is used to restore saved state and to key the grid. The listeners instead
        // read getAdapterPosition when they fire, so they store under the row's current position.
        final int position = helper.getAdapterPosition();
        initPicsList(recyclerView, position);

        final EditText etRemark = helper.getView(R.id.et_remark);
        // 复用的ItemView上先移除之前添加的TextWatcher，避免输入内容记到别的位置上
        if(etRemark.getTag() instanceof TextWatcher) {
            etRemark.removeTextChangedListener((TextWatcher) etRemark.getTag());
        }
        // Runs before the new watcher is added, so restoring the text is not written back. A
        // position with no saved text gives null, which leaves the box empty.
        etRemark.setText(mComments.get(position));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mComments.put(helper.getAdapterPosition(), s.toString());
            }
        };

        etRemark.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of this view can remove it first.
        etRemark.setTag(textWatcher);

        // Recycled rows show this item's stars, not the ones tapped on the item bound before.
        ratingBar.setStarSelectedNum(mLevels.containsKey(position) ? mLevels.get(position) : 0);
        // Setting a new listener on each bind replaces the one from the row's previous item.
        ratingBar.setRatingChangeListener(new HrRatingBar.OnRatingChangListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                mLevels.put(helper.getAdapterPosition(), ratingCount);
            }
        });



    }

    /**
     * Sets up the three-column picture grid on each bind, reusing the adapter kept for this
     * position, so setPicList always updates the grid currently shown.
     */
    private void initPicsList(RecyclerView picsList, final int position) {
        // A new three-column layout manager is set on each bind, while the adapter is reused.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager
                .VERTICAL, false);
        picsList.setLayoutManager(manager);

        // The add-picture callback passes the position captured at bind time, so the caller knows
        // which item's grid gets the photos.
        GridImageAdapter mAdapter = mAdapters.containsKey(position) ? mAdapters.get(position) : new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (listener != null) {
                    listener.onPick(position);
                }
            }
        });

        picsList.setAdapter(mAdapter);

        mAdapters.put(position, mAdapter);
    }

    /**
     * The position must already have been bound, or mAdapters has no entry and get returns null.
     * The list is handed to that row's grid, which is then redrawn.
     */
    public void setPicList(List<LocalMedia> list, int position) {
        mAdapters.get(position).setList(list);
        mAdapters.get(position).notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, so later edits show up in it.
     */
    public HashMap<Integer, String> getComments() {
        return mComments;
    }

    public HashMap<Integer, Float> getLevels() {
        return mLevels;
    }

    /**
     * Gets the add-picture taps from every row; while it is null those taps do nothing.
     */
    private OnPicClickListener listener;

    public void setListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    public interface OnPicClickListener {
        void onPick(int position);
    }
}
