/*
 * Binds a read-only cart item: the count prefixed with "x", the name and a thumbnail. It sets no
 * check icon and registers no clickable children, so CartAdapter's empty handlers receive no child
 * taps from it.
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

public class CartGoodNoAdapter extends BaseQuickAdapter<CartGoodBean, BaseViewHolder> {
    public CartGoodNoAdapter(List<CartGoodBean> data) {
        super(R.layout.item_cart_good_no, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoodBean bean) {
        ImageView imgCheck = helper.getView(R.id.img_check);
        ImageView imgHead = helper.getView(R.id.img_head);
        helper.setText(R.id.tv_num,"x"+String.valueOf(bean.getgOrderCount()));
        helper.setText(R.id.tv_name,bean.getgGoodsName());
        // Uses the same thumbnail rule as CartGoodAdapter: "http" URLs load as is, and other paths
        // get "-min." in place of each ".".
        if (bean.getgGoodsImg().startsWith("http")) {
            Glide.with(mContext).load(bean.getgGoodsImg()).into(imgHead);
        }else {
            String url = bean.getgGoodsImg().replace(".","-min.");
            Glide.with(mContext).load(StringUtil.getImageUrl(url)).into(imgHead);
        }
    }
}
