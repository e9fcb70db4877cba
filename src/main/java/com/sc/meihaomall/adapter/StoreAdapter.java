/*
 * Lists shops with an image loaded by Glide from StringUtil.getImageUrl, plus address, name and
 * distance in kilometres.
 */
package com.sc.meihaomall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<ShopStoreBean, BaseViewHolder> {
    public StoreAdapter(List<ShopStoreBean> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStoreBean item) {
        ImageView img = helper.getView(R.id.img);
        Glide.with(mContext).load(StringUtil.getImageUrl(item.getShopImg())).into(img);
        helper.setText(R.id.tv_address, item.getShopAddr());
        helper.setText(R.id.tv_name, item.getShopName());
        // The distance is divided by 1000.0 with no rounding, so 1500 shows "1.5km" and 1234 shows
        // "1.234km".
        helper.setText(R.id.tv_distance, item.getDistance() / 1000.0 + "km");
    }
}
