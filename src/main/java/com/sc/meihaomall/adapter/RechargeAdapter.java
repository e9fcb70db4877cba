/*
 * Renders balance records in the shared item_balance layout, showing name, creation time and an
 * amount formatted by StringUtil.save2 with an explicit sign.
 */
package com.sc.meihaomall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.RechargeBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {
    public RechargeAdapter(List<RechargeBean> data) {
        super(R.layout.item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.tv_name, item.getCname());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The sign comes from the cmath prefix, not from the amount. A "-" prefix shows "-",
        // anything else shows "+". A null cmath throws NullPointerException.
        if (item.getCmath().startsWith("-")) {
            helper.setText(R.id.tv_price, "-" + StringUtil.save2(item.getAcMoney()));
        } else {
            helper.setText(R.id.tv_price, "+" + StringUtil.save2(item.getAcMoney()));
        }
    }
}
