/*
 * Colours each store category row orange when its item is checked and black otherwise.
 */
package com.sc.meihaomall.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CategoryMenuBean;

import java.util.List;

/**
 * 门店分类
 *
 */
public class CategoryStoreAdapter extends BaseQuickAdapter<CategoryMenuBean, BaseViewHolder> {

    public CategoryStoreAdapter(List<CategoryMenuBean> data) {
        super(R.layout.item_category_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryMenuBean item) {
        TextView tvName = helper.getView(R.id.tv_name);

        // The colour is set in both branches so recycled rows do not keep the previous item's
        // state.
        if (item.isCheck()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
