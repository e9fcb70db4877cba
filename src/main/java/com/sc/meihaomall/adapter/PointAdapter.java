package com.sc.meihaomall.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.BalanceBean;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<BalanceBean, BaseViewHolder> {
    public PointAdapter(List<BalanceBean> data) {
        super(R.layout.item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean item) {
        helper.setText(R.id.tv_name, item.getCname());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        // Empty or null acMoney clears the price, so a recycled row shows no old amount. The value is
        // truncated toward zero: "12.9" shows 12. Non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getAcMoney()))
            helper.setText(R.id.tv_price, "" + (int) Float.parseFloat(item.getAcMoney()));
        else
            helper.setText(R.id.tv_price, "");
    }
}
