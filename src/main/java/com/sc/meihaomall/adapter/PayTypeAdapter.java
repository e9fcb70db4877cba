/*
 * Binds PayAccountBean rows for choosing a payment account. Each row shows the account name with
 * its remaining balance formatted by StringUtil.save2, a check mark when isCheck is true, and an
 * icon picked by exact name match.
 */
package com.sc.meihaomall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.PayAccountBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

public class PayTypeAdapter  extends BaseQuickAdapter<PayAccountBean, BaseViewHolder> {
    public PayTypeAdapter(List<PayAccountBean> data) {
        super(R.layout.item_pay_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAccountBean item) {
        helper.setText(R.id.tv_ali,item.getAccountName()+"  (剩余"+ StringUtil.save2(item.getAccountMoney())+")");

        if(item.isCheck()){
            helper.getView(R.id.img_check).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.img_check).setVisibility(View.GONE);
        }

        ImageView icPay = helper.getView(R.id.ic_pay);
        // Icons match the exact account name. Any name not listed falls back to the same icon as
        // 购物积分.
        if ("购物积分".equals(item.getAccountName())){
            icPay.setImageResource(R.drawable.icon_jf);
        }else if ("会员余额".equals(item.getAccountName())){
            icPay.setImageResource(R.drawable.icon_hy);
        }else if ("购物余额".equals(item.getAccountName())){
            icPay.setImageResource(R.drawable.icon_tx);
        }else {
            icPay.setImageResource(R.drawable.icon_jf);
        }
    }
}
