/*
 * Binds NoticeBean items to item_message rows, copying the notice title, content and creation time
 * unchanged into tv_title, tv_content and tv_time.
 */
package com.sc.meihaomall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.NoticeBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public MessageAdapter(List<NoticeBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_title,item.getNoticeTitle());
        helper.setText(R.id.tv_content,item.getNoticeContent());
        helper.setText(R.id.tv_time,item.getCreateTime());
    }
}
