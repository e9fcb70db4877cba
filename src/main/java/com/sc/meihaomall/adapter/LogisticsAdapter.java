/*
 * Renders a shipment tracking timeline, one item_logistics_line row per LogisticsBean.Data. Row 0
 * is drawn as the head of the line: darker text, its own dot and no upper connector. Each text
 * field shows one source value and falls back to another when the first is empty.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.Data, BaseViewHolder> {

    public LogisticsAdapter(List<LogisticsBean.Data> data) {
        super(R.layout.item_logistics_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.Data item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tvAcceptTime);
        TextView tvSt = helper.getView(R.id.tvAcceptStation);
        TextView tvDot = helper.getView(R.id.tvDot);

        // Both branches set the connector, all three colours and the dot because holders are
        // recycled across positions. getAdapterPosition counts header views, so adding a header
        // would move the head style off the first record.
        if (helper.getAdapterPosition()==0) {
            helper.getView(R.id.tvTopLine).setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(0xFF555555);
            tvTime.setTextColor(0xFF999999);
            tvSt.setTextColor(0xFF555555);
            tvDot.setBackgroundResource(R.drawable.timelline_dot_first);
        } else {
            helper.getView(R.id.tvTopLine).setVisibility(View.VISIBLE);
            tvTitle.setTextColor(0xFF999999);
            tvTime.setTextColor(0xFF999999);
            tvSt.setTextColor(0xFF999999);
            tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }

        // Two record shapes are handled field by field: hlCompany, createTime and hlMsg when
        // present, otherwise status, ftime and context.
        if (!TextUtils.isEmpty(item.getHlCompany())) {
            tvTitle.setText(item.getHlCompany());
        } else {
            tvTitle.setText(item.getStatus());
        }
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            tvTime.setText(item.getCreateTime());
        } else {
            tvTime.setText(item.getFtime());
        }
        if (!TextUtils.isEmpty(item.getHlMsg())) {
            tvSt.setText(item.getHlMsg());
        } else {
            tvSt.setText(item.getContext());
        }
    }
}
