/*
 * Binds OrderBean.Item rows for an order's goods list, choosing one of two field sets for each
 * item. The g-prefixed order fields are used when gGoodsImg is non-empty, and otherwise the
 * goodsImg, goodsName, goodsPrice and goodsCount fields. The status given to the constructor
 * decides which buttons each row shows, and taps reach the host through BaseQuickAdapter child
 * clicks.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

//订单详情
public class OrderGoodAdapter extends BaseQuickAdapter<OrderBean.Item,BaseViewHolder> {
    /**
     * One status for the whole list. Only 4 and 2 change button visibility; other values leave the
     * layout's own visibility.
     */
    private int status;
    public OrderGoodAdapter(List<OrderBean.Item> data,int status) {
        super(R.layout.item_order_good,data);
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Item item) {
        ImageView img = helper.getView(R.id.img);
        Button btnComment = helper.getView(R.id.btn_comment);
        Button btnRefund = helper.getView(R.id.btn_refund);

        if (!TextUtils.isEmpty(item.getgGoodsImg())) {
            // Paths starting with http load as they are. Other paths have every dot replaced by
            // "-min." and go through StringUtil.getImageUrl; for example, "g/a.jpg" becomes
            // "g/a-min.jpg".
            if (item.getgGoodsImg().startsWith("http")){
                Glide.with(mContext).load(item.getgGoodsImg()).into(img);
            }else {
                String minImg = item.getgGoodsImg().replace(".","-min.");
                Glide.with(mContext).load(StringUtil.getImageUrl(minImg)).into(img);
            }

            helper.setText(R.id.tv_name,item.getgGoodsName());
            helper.setText(R.id.tv_price,"￥"+item.getgOrderPrice());
            helper.setText(R.id.tv_num,"x"+item.getgOrderCount());
            // Status 4 shows a clickable refund button and hides comment, and status 2 only hides
            // comment. btn_comment is registered on every row even when it is hidden.
            if (status==4){
                btnComment.setVisibility(View.GONE);
                btnRefund.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.btn_refund);
            }else if(status==2){
                btnComment.setVisibility(View.GONE);
            }
            helper.addOnClickListener(R.id.btn_comment);
        }else {
            // Calls startsWith on goodsImg directly, so an item with an empty gGoodsImg must carry
            // a non-null goodsImg. Comment is always hidden for these items.
            if (item.getGoodsImg().startsWith("http")){
                Glide.with(mContext).load(item.getGoodsImg()).into(img);
            }else {
                String minImg = item.getGoodsImg().replace(".","-min.");
                Glide.with(mContext).load(StringUtil.getImageUrl(minImg)).into(img);
            }

            helper.setText(R.id.tv_name,item.getGoodsName());
            helper.setText(R.id.tv_price,"￥"+item.getGoodsPrice());
            helper.setText(R.id.tv_num,"x"+item.getGoodsCount());
            btnComment.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.btn_comment);
        }
    }
}
