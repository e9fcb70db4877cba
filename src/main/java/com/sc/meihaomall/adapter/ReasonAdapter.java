/*
 * Binds each ReasonBean to a row with its message and a checkbox icon chosen from isCheck. Taps on
 * fl_cb go to the adapter's child-click listener.
 */
package com.sc.meihaomall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.ReasonBean;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
    public ReasonAdapter(List<ReasonBean> data) {
        super(R.layout.item_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonBean item) {
        ImageView img = helper.getView(R.id.img_cb);
        helper.setText(R.id.tv_title, item.getMsg());
        // Both branches set an icon, so a recycled row never keeps the previous item's checked
        // look.
        if (item.isCheck()) {
            img.setImageResource(R.mipmap.ic_select);
        } else {
            img.setImageResource(R.mipmap.ic_unselected);
        }
        helper.addOnClickListener(R.id.fl_cb);
    }
}
