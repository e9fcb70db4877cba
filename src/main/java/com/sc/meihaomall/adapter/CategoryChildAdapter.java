/*
 * Binds one second-level category entry from its check flag. A checked entry shows the bar and
 * main_red text; an unchecked entry gets a gray title and a bar hidden with INVISIBLE, so it still
 * takes up space. The selection lives in the beans, which CategoryLeftAdapter sets before calling
 * notifyDataSetChanged.
 */
package com.sc.meihaomall.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CategoryBean;

import java.util.List;

/*
 * 左侧分类适配器
 */
public class CategoryChildAdapter extends BaseQuickAdapter<CategoryBean.Item, BaseViewHolder> {
    public CategoryChildAdapter(List<CategoryBean.Item> data) {
        super(R.layout.item_category_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Item item) {
        RelativeLayout layout = helper.getView(R.id.layout);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getCateName());
        if (item.isCheck()) {
            helper.getView(R.id.bar).setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_red));
        } else {
            helper.getView(R.id.bar).setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
