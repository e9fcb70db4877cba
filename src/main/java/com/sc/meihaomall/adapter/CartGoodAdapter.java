/*
 * Binds one orderable cart item: the check icon from its flag, the count, the price formatted by
 * StringUtil.save2, the name and a thumbnail. Its four clickable children are registered so that
 * taps go to the item-child listener that CartAdapter installs.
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

public class CartGoodAdapter extends BaseQuickAdapter<CartGoodBean, BaseViewHolder> {
    public CartGoodAdapter(List<CartGoodBean> data) {
        super(R.layout.item_cart_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoodBean bean) {
        ImageView imgCheck = helper.getView(R.id.img_check);
        ImageView imgHead = helper.getView(R.id.img_head);
        if (bean.isCheck()){
            imgCheck.setImageResource(R.mipmap.ic_select);
        }else {
            imgCheck.setImageResource(R.mipmap.ic_unselected);
        }
        helper.setText(R.id.tv_num,String.valueOf(bean.getgOrderCount()));
        helper.setText(R.id.tv_price,"￥"+ StringUtil.save2(""+bean.getgOrderPrice()));
        helper.setText(R.id.tv_name,bean.getgGoodsName());
        // Full "http" URLs load unchanged. Other paths have every "." replaced with "-min." before
        // StringUtil.getImageUrl, so "a/b.jpg" becomes "a/b-min.jpg", but "v1.2/b.jpg" becomes
        // "v1-min.2/b-min.jpg".
        if (bean.getgGoodsImg().startsWith("http")) {
            Glide.with(mContext).load(bean.getgGoodsImg()).into(imgHead);
        }else {
            String url = bean.getgGoodsImg().replace(".","-min.");
            Glide.with(mContext).load(StringUtil.getImageUrl(url)).into(imgHead);
        }
        // These ids match the cases handled in CartAdapter's child-click switch.
        helper.addOnClickListener(R.id.fl_check,R.id.fl_add,R.id.fl_reduce,R.id.tv_num);
    }
}
