/*
 * Binds advertised goods into square grid cells, each with an image, name, activity price,
 * struck-through original price, sold-out overlay and add button. The cell size is worked out from
 * the screen width on every bind. Two adapter-wide settings change all rows. setBackground stores
 * a color and refreshes the list. setNew switches to italic prices, a grab icon and tag chips, but
 * it does not refresh, so it must be set before rows bind.
 */
package com.sc.meihaomall.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.AdListVO;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AdGoodAdapter extends BaseQuickAdapter<AdListVO.Good, BaseViewHolder> {
    /**
     * Background color as "0x..." or "#..." text; null or empty leaves the row background as it
     * is.
     */
    private String colorValue;
    /**
     * Selects the alternative styling applied at the end of convert; changing it does not redraw
     * rows already bound.
     */
    private boolean isNew;

    public AdGoodAdapter(List<AdListVO.Good> data) {
        super(R.layout.item_ad_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdListVO.Good item) {
        LinearLayout layout=helper.getView(R.id.layout);
        ImageView img=helper.getView(R.id.img);
        FrameLayout fl_good=helper.getView(R.id.fl_good);
        ImageView img_add=helper.getView(R.id.img_add);
        TextView tv_old_price=helper.getView(R.id.tv_old_price);
        TextView tv_price=helper.getView(R.id.tv_price);
        TagFlowLayout flow=helper.getView(R.id.flow);
        FrameLayout fl_no_good = helper.getView(R.id.fl_no_good);
        //宽=高 (屏幕宽度-26dp间距)/2
        int wl = (RxScreenTool.getDisplayMetrics(mContext).widthPixels - RxScreenTool.dip2px(mContext, 26)) / 2;

        // With a 1080px screen at density 3, (1080 - 78) / 2 = 501, so the image, its frame and
        // the sold-out overlay are each 501 x 501px.
        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) img.getLayoutParams();
        lp1.width = wl;
        lp1.height = wl;
        img.setLayoutParams(lp1);
        img.setLayoutParams(lp1);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)fl_good .getLayoutParams();
        lp.width =wl;
        lp.height = wl;
        fl_good.setLayoutParams(lp);
        FrameLayout.LayoutParams lp2=(FrameLayout.LayoutParams)fl_no_good.getLayoutParams();
        lp2.width=wl;
        lp2.height=wl;
        fl_no_good.setLayoutParams(lp2);

        // Absolute URLs load as they are. For relative paths every "." is replaced with "-min.",
        // e.g. "pic/a.jpg" becomes "pic/a-min.jpg", and the result is resolved with
        // StringUtil.getImageUrl.
        if (item.getGoodsListImg().startsWith("http")) {
            Glide.with(mContext).load(item.getGoodsListImg()).into(img);
        } else {
            String url=item.getGoodsListImg().replace(".","-min.");
            Glide.with(mContext).load(StringUtil.getImageUrl(url)).into(img);
        }
        helper.setText(R.id.tv_name,item.getGoodsName());
        helper.setText(R.id.tv_price,"￥"+StringUtil.save2(item.getGoodsActivityPrice()));

        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
        // The old price is hidden when it is empty or equal to the activity price. The comparison
        // is on strings, so "10" and "10.00" count as different.
        if (!TextUtils.isEmpty(item.getGoodsPrice())) {
            helper.setText(R.id.tv_old_price, "￥" + StringUtil.save2(item.getGoodsPrice()));
            if(item.getGoodsActivityPrice().equals(item.getGoodsPrice())) {
                TextView tvOldPrcie=helper.getView(R.id.tv_old_price);
                tvOldPrcie.setVisibility(View.GONE);
            }else{
                TextView tvOldPrcie=helper.getView(R.id.tv_old_price);
                tvOldPrcie.setVisibility(View.VISIBLE);
            }
        } else {
            TextView tvOldPrcie=helper.getView(R.id.tv_old_price);
            tvOldPrcie.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.fl_add);
        //设置背景颜色
        if (!TextUtils.isEmpty(colorValue)){
            // "0x" becomes "#" so that Color.parseColor accepts it, e.g. "0xFF3366" becomes
            // "#FF3366"; text parseColor cannot read throws IllegalArgumentException.
            layout.setBackgroundColor(Color.parseColor(colorValue.replace("0x","#")));
        }
        // The stock text is parsed as a float, so "0" and "0.0" both show the sold-out overlay and
        // the grey add icon; null or non-numeric stock throws.
        if (Float.parseFloat(item.getStock()) == 0) {
            helper.getView(R.id.fl_no_good).setVisibility(View.VISIBLE);
            img_add.setImageResource(R.drawable.ic_add_nor);
        } else {
            helper.getView(R.id.fl_no_good).setVisibility(View.GONE);
            img_add.setImageResource(R.mipmap.ic_add);
        }
        // This block overrides the price text, add icon and old-price visibility set above.
        if(isNew){
            SpannableString spannableString = new SpannableString("￥" + StringUtil.save2(item.getGoodsActivityPrice()) + " ");
            //设置斜体
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The part from the decimal point on is shrunk, e.g. in "￥12.50 " the ".50 " is drawn
            // at 0.8x.
            tv_price.setText(changTVsize("￥" + StringUtil.save2(item.getGoodsActivityPrice()) + " ",spannableString));
            img_add.setImageResource(R.mipmap.icon_grab);

            SpannableString spannableString1 = new SpannableString("￥" + StringUtil.save2(item.getGoodsPrice()) + " ");
            StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);//斜体
            StrikethroughSpan strikethroughSpan1= new StrikethroughSpan();//加横线
            spannableString1.setSpan(italicSpan, 0, spannableString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(strikethroughSpan1, 0, spannableString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_old_price.setText(spannableString1);
            // Here an equal price is made INVISIBLE instead of GONE, so the view still takes up
            // its space.
            if(item.getGoodsActivityPrice().equals(item.getGoodsPrice())) {
                tv_old_price.setVisibility(View.INVISIBLE);
            }else{
                tv_old_price.setVisibility(View.VISIBLE);
            }
            //商品标签
            if (!TextUtils.isEmpty(item.getGoodsTagDes())) {
                // Comma-separated tags become chips, e.g. "new,hot" gives two; a new TagAdAdapter
                // is built on every bind.
                String[] tags = item.getGoodsTagDes().split(",");
                List<String> tagList = new ArrayList<>();
                for (int i = 0; i < tags.length; i++) {
                    tagList.add(tags[i]);
                }
                TagAdAdapter tagAdAdapter = new TagAdAdapter(mContext, tagList);
                flow.setAdapter(tagAdAdapter);
            } else {
                // Clears chips left over from an earlier item when the row is recycled.
                flow.removeAllViews();
            }
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        }
    }

    public void setBackground(String colorValue){
        this.colorValue=colorValue;
        // Redraws every row so the new color applies to items already shown.
        notifyDataSetChanged();
    }

    //设置小数点后的大小
    public static SpannableString changTVsize(String price, SpannableString spannableString) {

        // The indices come from price, so price must have the same text as spannableString. Text
        // without "." gets no span. Flag 33 equals SPAN_EXCLUSIVE_EXCLUSIVE.
        if (price.contains(".")) {
            //保留两位小数点后字体变小
            spannableString.setSpan(new RelativeSizeSpan(0.8f), price.indexOf("."), price.length(), 33);
        }
        return spannableString;
    }

    /**
     * Does not call notifyDataSetChanged, unlike setBackground.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
