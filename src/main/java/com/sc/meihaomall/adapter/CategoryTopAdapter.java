/*
 * Shows each category's first-level name on a pill background, blue with white text when that
 * first-level entry is checked and gray with black text otherwise. Both the name and the check
 * flag come from getFirstCate, so that value must be non-null for every item.
 */
package com.sc.meihaomall.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CategoryBean;

import java.util.List;

/**
 * 一级分类
 *
 */
public class CategoryTopAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public CategoryTopAdapter(List<CategoryBean> data) {
        super(R.layout.item_category_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getFirstCate().getCateName());

        if (item.getFirstCate().isCheck()) {
            tvName.setBackgroundResource(R.drawable.bg_blue_50dp);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_gray_50dp);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
