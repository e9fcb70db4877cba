/*
 * Styles each item_menu_category row from CategoryMenuBean.isCheck. A checked item's tv_title is
 * 15sp bold black, the others are 13sp regular gray; convert sets no text.
 */
package com.sc.meihaomall.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CategoryMenuBean;

import java.util.List;

public class MenuCategoryAdapter extends BaseQuickAdapter<CategoryMenuBean, BaseViewHolder> {

    public MenuCategoryAdapter(List<CategoryMenuBean> data) {
        super(R.layout.item_menu_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryMenuBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);

        // Each branch sets size, colour and typeface, so a recycled row that was checked loses its
        // highlight when it is rebound to an unchecked item.
        if (item.isCheck()) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvTitle.setTypeface(Typeface.DEFAULT);
        }
    }
}
