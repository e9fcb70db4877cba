/*
 * Binds coupon rows whose colours and badge depend on one list-wide type set through setType. Type
 * 0 uses red and white on the coupon background and hides the badge. Types 1 and 2 use gray
 * colours on a white card and show a badge image, icon_used for 1 and icon_expired for 2. The
 * amount, the threshold text, the description, the shop and category names and the validity range
 * are filled the same way for every type. Only type 0 registers the button for clicks.
 */
package com.sc.meihaomall.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.CouponBean;

import java.util.List;

/**
 * 优惠券列表
 *
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * Holds the styling mode for every row, 0, 1 or 2; it starts at 0 until setType is called.
     */
    private int type;

    public CouponAdapter(List<CouponBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        RelativeLayout container = helper.getView(R.id.ll_container);
        TextView tvTip = helper.getView(R.id.tv_tip);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvStart = helper.getView(R.id.tv_start);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView tvCateType = helper.getView(R.id.tv_catetype);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvCate = helper.getView(R.id.tv_cate);
        View line = helper.getView(R.id.line);
        Button btn = helper.getView(R.id.btn);
        FrameLayout flImg = helper.getView(R.id.fl_img);
        ImageView img = helper.getView(R.id.img);

        // Any type other than 0, 1 or 2 matches no case, so no colours, backgrounds or badge are
        // set for it.
        switch (type) {
            case 0:
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.main_red));
                tvType.setTextColor(mContext.getResources().getColor(R.color.main_red));
                tvTip.setTextColor(mContext.getResources().getColor(R.color.main_red));
                tvStart.setTextColor(mContext.getResources().getColor(R.color.white));
                tvDate.setTextColor(mContext.getResources().getColor(R.color.white));
                tvDesc.setTextColor(mContext.getResources().getColor(R.color.white));
                line.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                tvCateType.setTextColor(mContext.getResources().getColor(R.color.main_red));
                tvShopName.setTextColor(mContext.getResources().getColor(R.color.white));
                tvCate.setTextColor(mContext.getResources().getColor(R.color.white));
                container.setBackgroundResource(R.drawable.bg_coupon);
                btn.setBackgroundResource(R.drawable.bg_white_50dp);
                flImg.setVisibility(View.GONE);
                break;
            case 1:
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvType.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvTip.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvStart.setTextColor(mContext.getResources().getColor(R.color.black));
                tvDate.setTextColor(mContext.getResources().getColor(R.color.black));
                tvDesc.setTextColor(mContext.getResources().getColor(R.color.black));
                line.setBackgroundColor(mContext.getResources().getColor(R.color.line_color));
                tvCateType.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvShopName.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvCate.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                btn.setBackgroundResource(R.drawable.bg_darkgray_50dp);
                container.setBackgroundResource(R.drawable.bg_white_5dp);

                // The badge frame is made visible here because type 0 hides it, and rows can be
                // reused after the type changes.
                flImg.setVisibility(View.VISIBLE);
                img.setBackgroundResource(R.drawable.icon_used);

                break;
            case 2:
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvType.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvTip.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvStart.setTextColor(mContext.getResources().getColor(R.color.black));
                tvDate.setTextColor(mContext.getResources().getColor(R.color.black));
                tvDesc.setTextColor(mContext.getResources().getColor(R.color.black));
                line.setBackgroundColor(mContext.getResources().getColor(R.color.line_color));
                tvCateType.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvShopName.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                tvCate.setTextColor(mContext.getResources().getColor(R.color.login_txt));
                btn.setBackgroundResource(R.drawable.bg_darkgray_50dp);
                container.setBackgroundResource(R.drawable.bg_white_5dp);

                flImg.setVisibility(View.VISIBLE);
                img.setBackgroundResource(R.drawable.icon_expired);

                break;
        }

        // The amount is shown as the getter returns it, with no formatting.
        helper.setText(R.id.tv_price, item.getCouponMoney());

        // The threshold sits between the fixed words 满 and 可用, so 100 becomes "满100可用".
        helper.setText(R.id.tv_start, "满" + item.getCouponRequireMoney() + "可用");

        // The type label is always the fixed text 满减券, whatever data the coupon has.
        helper.setText(R.id.tv_type, "满减券");

        helper.setText(R.id.tv_desc, item.getCouponDes());

        // With no ManjianCoupon the three fields are cleared so a recycled row does not show
        // another coupon's shops or categories.
        if (item.getManjianCoupon() != null) {
            tvCateType.setText(item.getManjianCoupon().getCouponCateTypeName());
            tvShopName.setText(item.getManjianCoupon().getShopNames());
            tvCate.setText(item.getManjianCoupon().getCateNames());
        } else {
            tvCateType.setText("");
            tvShopName.setText("");
            tvCate.setText("");
        }

        // Only the part before the first space of each timestamp is kept, so a date-time value
        // keeps just its date. Both begin and end dates must be non-null.
        helper.setText(R.id.tv_date, "有效期: " + item.getBeginDate().split(" ")[0] + "-" +
                item.getEndDate().split(" ")[0]);

        // Button clicks reach the child click listener only in type 0, the only mode that uses the
        // red button style.
        if (type == 0) {
            helper.addOnClickListener(R.id.btn);
        }
    }

    /**
     * Changes only the field; rows already on screen keep their style until the caller triggers a
     * rebind, such as notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
    }

}
