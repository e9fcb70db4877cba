/*
 * Builds a sign-in strip, one cell per SignBean, with each cell's height derived from the screen
 * width. Positions 0, 1 and 2 are labelled yesterday, today and tomorrow. Each later cell shows
 * month.day taken from signTime.
 */
package com.sc.meihaomall.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.SignBean;
import com.sc.meihaomall.util.RxScreenTool;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {
    public SignAdapter(List<SignBean> data) {
        super(R.layout.item_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {
        LinearLayout ll_img = helper.getView(R.id.ll_img);
        ViewGroup.LayoutParams lp = ll_img.getLayoutParams();
        // 80dp is taken from the screen width and the rest is split into seven columns, then
        // scaled by the fixed factor. For example, 1080px with 80dp = 240px gives 840 / 7 = 120,
        // times the factor, or about 147px.
        lp.height = (int) ((RxScreenTool.getDisplayMetrics(mContext).widthPixels - RxScreenTool.dip2px(mContext, 80.0F)) / 7 * 1.2252252252252251);
        ll_img.setLayoutParams(lp);
        // Points are truncated toward zero, so "5.0" shows "+5".
        helper.setText(R.id.tv_point, "+" + (int) Float.parseFloat(item.getSignPoint()));
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_day, "昨天");
            // A signResult of 1 shows ic_nosign here but ic_wait_sign for today. Any other value
            // shows ic_sign.
            if (Float.parseFloat(item.getSignResult()) == 1) {
                ll_img.setBackgroundResource(R.mipmap.ic_nosign);
            } else {
                ll_img.setBackgroundResource(R.mipmap.ic_sign);
            }
        } else if (helper.getAdapterPosition() == 1) {
            helper.setText(R.id.tv_day, "今天");
            if (Float.parseFloat(item.getSignResult()) == 1) {
                ll_img.setBackgroundResource(R.mipmap.ic_wait_sign);
            } else {
                ll_img.setBackgroundResource(R.mipmap.ic_sign);
            }
        } else if (helper.getAdapterPosition() == 2) {
            helper.setText(R.id.tv_day, "明天");
            ll_img.setBackgroundResource(R.mipmap.ic_nosign);
        } else {
            // Takes the date before the first space and splits it on "-", so "yyyy-MM-dd" becomes
            // "MM.dd". Fewer than three parts throws ArrayIndexOutOfBoundsException.
            String[] list = item.getSignTime().split(" ")[0].split("-");
            helper.setText(R.id.tv_day, list[1] + "." + list[2]);
            ll_img.setBackgroundResource(R.mipmap.ic_nosign);
        }
    }
}
