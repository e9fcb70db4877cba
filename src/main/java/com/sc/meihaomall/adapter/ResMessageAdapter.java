/*
 * Lists complaint messages with their creation time. Below each one, a reply block shows the
 * customer-service answer and its date only when a reply exists.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.ResMessageBean;

import java.util.List;

public class ResMessageAdapter extends BaseQuickAdapter<ResMessageBean, BaseViewHolder> {
    public ResMessageAdapter(List<ResMessageBean> data) {
        super(R.layout.item_res_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResMessageBean item) {
        helper.setText(R.id.tv_content, item.getComplaintMsg());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // TextUtils.isEmpty counts both null and "" as no reply. GONE removes the block from the
        // layout entirely. VISIBLE must be set again in the other branch because a recycled row
        // may arrive hidden.
        if (!TextUtils.isEmpty(item.getCustomerServiceReplyContent())) {
            helper.getView(R.id.ll_res).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_res_content, item.getCustomerServiceReplyContent());
            helper.setText(R.id.tv_res_time, item.getCustomerServiceReplyDate());
        } else {
            helper.getView(R.id.ll_res).setVisibility(View.GONE);
        }
    }
}
