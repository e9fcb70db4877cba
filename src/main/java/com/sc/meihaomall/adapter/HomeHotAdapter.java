/*
 * Binds each GoodBean to an item_hot_good card. The image and the sold-out frame are squares whose
 * side is the screen width divided by 3.5. The picture comes from the list image when there is
 * one, otherwise from the thumbnail, and the price uses the activity price before the regular one.
 * After setNew(true), cards switch to a second style: italic prices, a struck-through original
 * price and the icon_grab add image.
 */
package com.sc.meihaomall.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class HomeHotAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {
    /**
     * Read on every convert call. setNew does not call notifyDataSetChanged, so rows already bound
     * keep their old style until they are rebound.
     */
    private boolean isNew;

    public HomeHotAdapter(List<GoodBean> data) {
        super(R.layout.item_hot_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodBean item) {
        ImageView img = helper.getView(R.id.img);
        ImageView imgAdd = helper.getView(R.id.img_add);
        FrameLayout flNo = helper.getView(R.id.fl_no_good);
        TextView tvOld = helper.getView(R.id.tv_old_price);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The int cast truncates: on a 1080-pixel screen, 1080 / 3.5 = 308.57, so the side is 308.
        int width = (int) (RxScreenTool.getDisplayMetrics(mContext).widthPixels / 3.5);
        FrameLayout.LayoutParams slParams = (FrameLayout.LayoutParams) img.getLayoutParams();
        slParams.width = width;
        slParams.height = width;
        img.setLayoutParams(slParams);
        FrameLayout.LayoutParams noParams = (FrameLayout.LayoutParams) flNo.getLayoutParams();
        noParams.width = width;
        noParams.height = width;
        flNo.setLayoutParams(noParams);

        // The list image is preferred. The thumbnail fallback goes to getImageUrl as is, with no
        // "-min." rewrite and no http check. If both are empty the image is cleared.
        if (!TextUtils.isEmpty(item.getGoodsListImg())) {
            if ((item.getGoodsListImg()).startsWith("http")) {
                Glide.with(mContext).load(item.getGoodsListImg()).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(img);
            } else {
                String s = item.getGoodsListImg().replace(".", "-min.");
                Glide.with(mContext).load(StringUtil.getImageUrl(s)).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(img);
            }
        } else if (!TextUtils.isEmpty(item.getGoodsThumbImage())) {
            Glide.with(mContext).load(StringUtil.getImageUrl(item.getGoodsThumbImage())).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).into(img);
        } else {
            // Clearing the Glide request stops a load started for this recycled holder's previous
            // item from landing in the view.
            Glide.with(mContext).clear(img);
            img.setImageDrawable(null);
        }
        helper.setText(R.id.tv_name, item.getGoodsName());
        // The activity price wins over the regular price. If both are empty, tv_price is cleared.
        if (!TextUtils.isEmpty(item.getGoodsActivityPrice())) {
            helper.setText(R.id.tv_price, "\uffe5" + StringUtil.save2(item.getGoodsActivityPrice()));
        } else if (!TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.tv_price, "\uffe5" + StringUtil.save2(item.getPrice()));
        } else {
            helper.setText(R.id.tv_price, "");
        }
        // Taps on fl_add reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.fl_add);
        // This branch overwrites the tv_price text set above. It always uses the activity price,
        // formatted by save2, adds a trailing space and puts an italic span over the whole string.
        if (isNew) {
            String price3 = "\uffe5" + StringUtil.save2(item.getGoodsActivityPrice()) + " ";
            SpannableString priceSp = new SpannableString(price3);
            StyleSpan priceSp3 = new StyleSpan(Typeface.ITALIC);
            priceSp.setSpan(priceSp3, 0, priceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(priceSp);

            imgAdd.setImageResource(R.mipmap.icon_grab);

            // The original price comes from goodsPrice, not the price field used above, and
            // carries both an italic and a strikethrough span.
            String pricex = "\uffe5" + StringUtil.save2(item.getGoodsPrice()) + " ";
            SpannableString pxSp = new SpannableString(pricex);
            StyleSpan pxSp3 = new StyleSpan(Typeface.ITALIC);
            StrikethroughSpan strikeSp = new StrikethroughSpan();
            pxSp.setSpan(pxSp3, 0, pxSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pxSp.setSpan(strikeSp, 0, pxSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvOld.setText(pxSp);
            // The prices are compared as strings, so "10" and "10.00" count as different.
            // INVISIBLE keeps the old price's space, so the row height stays the same.
            if (TextUtils.equals(item.getGoodsActivityPrice(), item.getGoodsPrice())) {
                tvOld.setVisibility(View.INVISIBLE);
            } else {
                tvOld.setVisibility(View.VISIBLE);
            }
            // In this style the add icon is centred horizontally in its frame and the price text
            // is set to 14dp.
            FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) imgAdd.getLayoutParams();
            imgParams.gravity = Gravity.CENTER_HORIZONTAL;
            imgAdd.setLayoutParams(imgParams);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            // Outside the new style the old price is GONE, so it takes no space in the card.
            tvOld.setVisibility(View.GONE);
        }
    }


    /**
     * Chooses the style used by later convert calls for every card of this adapter.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
