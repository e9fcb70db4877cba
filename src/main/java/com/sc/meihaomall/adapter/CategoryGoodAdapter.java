/*
 * Binds a product card in the category goods list: thumbnail, name, brief, price, monthly sales,
 * and styling that depends on stock. fl_add is registered so that taps on it reach the host's
 * item-child click listener.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

/*
 * 右侧商品适配器
 */
public class CategoryGoodAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    public CategoryGoodAdapter(List<GoodBean> data) {
        super(R.layout.item_category_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodBean bean) {
        ImageView img = helper.getView(R.id.img);
        ImageView imgAdd = helper.getView(R.id.img_add);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Full "http" URLs load unchanged; other paths have every "." replaced with "-min." before
        // StringUtil.getImageUrl resolves them.
        if (bean.getGoodsThumbImage().startsWith("http")) {
            Glide.with(mContext).load(bean.getGoodsThumbImage()).into(img);
        }else {
            String url = bean.getGoodsThumbImage().replace(".","-min.");
            Glide.with(mContext).load(StringUtil.getImageUrl(url)).into(img);
        }
        helper.setText(R.id.tv_name, bean.getGoodsName());
        helper.setText(R.id.tv_desc,bean.getGoodsBrief());
        // An empty price shows "￥0"; otherwise the price string is formatted by StringUtil.save2.
        if (!TextUtils.isEmpty(bean.getPrice())) {
            helper.setText(R.id.tv_price, "￥"+ StringUtil.save2(bean.getPrice()));
        } else {
            helper.setText(R.id.tv_price, "￥0");
        }
        helper.setText(R.id.tv_sale,"月销量0件");
        // An empty sale count reads as 0 sold; otherwise the count is inserted as given, for
        // example "月销量12件".
        if (TextUtils.isEmpty(bean.getSaleCount())){
            helper.setText(R.id.tv_sale, "月销量0件");
        }else {
            helper.setText(R.id.tv_sale, "月销量" + bean.getSaleCount() + "件");
        }
        helper.addOnClickListener(R.id.fl_add);
        // Stock is parsed as a float and must be numeric. Only an exact zero, such as "0" or
        // "0.0", shows the out-of-stock mark, the grey add icon and login_txt colours. Any other
        // value, including negatives, gets the normal icon with black and main_red text.
        if (Float.parseFloat(bean.getStock())==0){
            helper.getView(R.id.img_no_good).setVisibility(View.VISIBLE);
            imgAdd.setImageResource(R.drawable.ic_add_nor);
            tvName.setTextColor(mContext.getResources().getColor(R.color.login_txt));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.login_txt));
        }else {
            helper.getView(R.id.img_no_good).setVisibility(View.GONE);
            imgAdd.setImageResource(R.mipmap.ic_add);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.main_red));
        }
    }
}
