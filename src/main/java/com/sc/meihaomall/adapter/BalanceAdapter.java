/*
 * Binds balance records into rows showing a name, the update time and the amount formatted by
 * StringUtil.save2.
 */
package com.sc.meihaomall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.BalanceBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

/**
 * ClassName:BalanceAdapter
 * PackAge:com.sc.meihaomall.adapter
 * Description:余额适配器
 */
public class BalanceAdapter extends BaseQuickAdapter<BalanceBean, BaseViewHolder> {
    public BalanceAdapter(List<BalanceBean> data) {
        super(R.layout.item_balance,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean item) {
        helper.setText(R.id.tv_name,item.getCname());
        helper.setText(R.id.tv_time,item.getUpdateTime());
        // The amount has no currency prefix, unlike the goods prices.
        helper.setText(R.id.tv_price, StringUtil.save2(item.getAcMoney()));
    }
}
