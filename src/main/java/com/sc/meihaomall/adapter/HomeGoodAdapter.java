/*
 * Binds each GoodBean to an item_good cell in a two-column grid. convert gives the image and its
 * two overlay frames one square side, loads the thumbnail through Glide, fills in the name, brief
 * and price, and styles the cell as in stock or sold out from the stock value. Taps on fl_add go
 * to BaseQuickAdapter's child-click listener.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.GlideRoundTransform;

import java.util.List;

public class HomeGoodAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    public HomeGoodAdapter(List<GoodBean> data) {
        super(R.layout.item_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodBean item) {
        ImageView img = helper.getView(R.id.img);
        FrameLayout fl = helper.getView(R.id.fl_good);
        ImageView imgAdd = helper.getView(R.id.img_add);
        FrameLayout flNo = helper.getView(R.id.fl_no_good);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The side is the screen width minus dip2px(mContext, 16), halved; a 1080-pixel width with
        // a 48-pixel margin value gives 516. The image, fl_good and fl_no_good all take this side,
        // so the sold-out overlay covers the image exactly.
        int width = (RxScreenTool.getDisplayMetrics(mContext).widthPixels - RxScreenTool.dip2px(mContext,16))/ 2;
        FrameLayout.LayoutParams flParams = (FrameLayout.LayoutParams) img.getLayoutParams();
        flParams.width = width;
        flParams.height = width;
        img.setLayoutParams(flParams);
        img.setLayoutParams(flParams);

        // The casts assume fl_good's parent is a LinearLayout and the other two sit in
        // FrameLayouts; a different parent type throws ClassCastException.
        LinearLayout.LayoutParams overParams = (LinearLayout.LayoutParams) fl.getLayoutParams();
        overParams.width = width;
        overParams.height = width;
        fl.setLayoutParams(overParams);
        FrameLayout.LayoutParams slParams = (FrameLayout.LayoutParams) flNo.getLayoutParams();
        slParams.width = width;
        slParams.height = width;
        flNo.setLayoutParams(slParams);

        // Values starting with "http" load as given. Any other value is a relative path: every dot
        // is replaced, so "goods/a.jpg" becomes "goods/a-min.jpg", and the result goes through
        // StringUtil.getImageUrl.
        if ((item.getGoodsThumbImage()).startsWith("http")) {
            Glide.with(mContext).load(item.getGoodsThumbImage()).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(img);
        } else {
            String s = item.getGoodsThumbImage().replace(".", "-min.");
            Glide.with(mContext).load(StringUtil.getImageUrl(s)).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(img);
        }
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_desc, item.getGoodsBrief());
        // An empty or null price shows a fixed 0.00 after the U+FFE5 sign and skips save2.
        if (!TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.tv_price, "\uffe5" + StringUtil.save2(item.getPrice()));
        } else {
            helper.setText(R.id.tv_price, "\uffe50.00");
        }
        helper.addOnClickListener(R.id.fl_add);

        // Stock is parsed as a float, so "0" and "0.00" both mark the item sold out. Both branches
        // set the overlay, the add icon and both colours because recycled holders keep the
        // previous item's styling.
        if (Float.parseFloat(item.getStock())==0) {
            helper.getView(R.id.fl_no_good).setVisibility(View.VISIBLE);
            imgAdd.setImageResource(R.drawable.ic_add_nor);
            tvName.setTextColor(mContext.getResources().getColor(R.color.login_txt));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.login_txt));
        } else {
            helper.getView(R.id.fl_no_good).setVisibility(View.GONE);
            imgAdd.setImageResource(R.mipmap.ic_add);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.main_red));
        }
    }
}
