/*
 * Binds recommended products with image, name, description and price, and greys out any product
 * whose stock is zero. Taps on the add area go to the child click listener.
 */
package com.sc.meihaomall.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

/**
 * 猜你喜欢
 *
 */
public class GoodDetailLoveAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {

    public GoodDetailLoveAdapter(List<GoodBean> data) {
        super(R.layout.item_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodBean item) {
        ImageView img = helper.getView(R.id.img);
        FrameLayout fl = helper.getView(R.id.fl_good);
        ImageView imgAdd = helper.getView(R.id.img_add);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);

        Glide.with(mContext).load(StringUtil.getImageUrl(item.getGoodsThumbImage())).into(img);

        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_desc, item.getGoodsBrief());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());

        helper.addOnClickListener(R.id.fl_add);

        // The stock string is parsed as a float, so "0" and "0.00" both count as sold out. A
        // non-numeric or null value makes parseFloat throw.
        if (Float.parseFloat(item.getStock()) == 0) {
            // Sold-out rows show the overlay, a gray add icon and gray name and price text.
            helper.getView(R.id.fl_no_good).setVisibility(View.VISIBLE);

            imgAdd.setImageResource(R.drawable.ic_add_nor);
            tvName.setTextColor(mContext.getResources().getColor(R.color.login_txt));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.login_txt));
        } else {
            // Every property set in the sold-out branch is reset here, so recycled rows do not
            // stay grey.
            helper.getView(R.id.fl_no_good).setVisibility(View.GONE);

            imgAdd.setImageResource(R.mipmap.ic_add);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.main_red));
        }
    }
}
