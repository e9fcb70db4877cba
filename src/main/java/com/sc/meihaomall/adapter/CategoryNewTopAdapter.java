/*
 * Binds each first-level category item to a row with its name, a circular image and a checked or
 * unchecked style. Items with no image get a fixed default icon; others load through Glide after
 * StringUtil.getImageUrl turns the stored path into a URL.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CategoryBean;
import com.sc.meihaomall.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 新的一级分类
 *
 */
public class CategoryNewTopAdapter extends BaseQuickAdapter<CategoryBean.Item, BaseViewHolder> {

    public CategoryNewTopAdapter(List<CategoryBean.Item> data) {
        super(R.layout.item_category_new_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Item item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getCateName());

        CircleImageView img = helper.getView(R.id.img);
        // An empty or null image path shows the built-in icon instead of starting a Glide load.
        if (TextUtils.isEmpty(item.getCateImg())) {
            img.setImageResource(R.mipmap.ic_category_all);
        } else {
            Glide.with(mContext).load(StringUtil.getImageUrl(item.getCateImg())).into(img);
        }

        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous item's highlight.
        if (item.isCheck()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setBackgroundResource(R.drawable.bg_red_50dp);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvName.setBackgroundResource(R.drawable.bg_white_5dp);
        }
    }
}
