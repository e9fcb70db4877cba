/*
 * Inflates item_category_good for each element of an untyped list. convert binds nothing, so every
 * row shows the layout exactly as inflated.
 */
package com.sc.meihaomall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;

import java.util.List;

public class MenuRecommentAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MenuRecommentAdapter(List<Object> data) {
        super(R.layout.item_category_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
