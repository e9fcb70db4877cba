/*
 * Binds each CartGoodBean into an item_order_confirm_good row: the image is loaded with Glide from
 * StringUtil.getImageUrl, followed by the name, the unit price prefixed with ￥ and the quantity
 * written as x plus the count.
 */
package com.sc.meihaomall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

//确认订单
public class OrderConfirmGoodAdapter extends BaseQuickAdapter<CartGoodBean,BaseViewHolder> {
    public OrderConfirmGoodAdapter(List<CartGoodBean> data) {
        super(R.layout.item_order_confirm_good,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoodBean item) {
        ImageView img = helper.getView(R.id.img);
        // The path always goes through StringUtil.getImageUrl. OrderGoodAdapter, by contrast,
        // loads http paths directly.
        Glide.with(mContext).load(StringUtil.getImageUrl(item.getgGoodsImg())).into(img);
        helper.setText(R.id.tv_name,item.getgGoodsName());
        helper.setText(R.id.tv_price,"￥"+item.getgOrderPrice());
        helper.setText(R.id.tv_num,"x"+item.getgOrderCount());
    }
}
