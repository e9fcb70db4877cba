/*
 * Shows spend-threshold discount coupons with a fixed type label, the discount, the title, the
 * minimum spend inside "满…可用" and the validity range. Presses on btn go to the child-click
 * listener.
 */
package com.sc.meihaomall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.CouponManJianBean;

import java.util.List;

public class SelectCouponAdapter extends BaseQuickAdapter<CouponManJianBean, BaseViewHolder> {
    public SelectCouponAdapter(List<CouponManJianBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponManJianBean item) {
        helper.setText(R.id.tv_price, item.getManjainMoney());
        helper.setText(R.id.tv_type, "满减券");
        helper.setText(R.id.tv_desc, item.getManjianTitle());
        helper.setText(R.id.tv_start, "满" + item.getManjianRequireMoney() + "可用");
        // split(" ")[0] keeps only the text before the first space, which drops any time part. A
        // value with no space is kept whole.
        helper.setText(R.id.tv_date, "有效期: " + item.getBeginDate().split(" ")[0] + "-" + item.getEndDate().split(" ")[0]);
        helper.addOnClickListener(R.id.btn);
    }
}
