/*
 * Fills each item_invite row from an InviteBean. The user photo's address is built by
 * StringUtil.getImageUrl and loaded by Glide into a circular image view; the name, order
 * description and creation time are shown as plain text.
 */
package com.sc.meihaomall.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.InviteBean;
import com.sc.meihaomall.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {
    public InviteAdapter(List<InviteBean> data) {
        super(R.layout.item_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean item) {
        CircleImageView img = helper.getView(R.id.img);
        // The photo value always goes through getImageUrl, with no http check as in the goods
        // adapters.
        Glide.with(mContext).load(StringUtil.getImageUrl(item.getUserPhoto())).into(img);
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_title, item.getOrderDes());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
