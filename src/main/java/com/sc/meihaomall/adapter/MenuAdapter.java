/*
 * Shows home category shortcuts from HomeCategoryBean.Item. Each cell loads the category image
 * into a circular view through getImageUrl and Glide, shows the category name and makes the image
 * square.
 */
package com.sc.meihaomall.adapter;

import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.HomeCategoryBean;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<HomeCategoryBean.Item, BaseViewHolder> {

    public MenuAdapter(List<HomeCategoryBean.Item> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean.Item item) {

        CircleImageView img = helper.getView(R.id.img);
        Glide.with(mContext).load(StringUtil.getImageUrl(item.getCateImg())).into(img);

        helper.setText(R.id.tv_title, item.getCateName());
        // The side is the screen width minus dip2px(mContext, 200), divided by five; with a
        // 1080-pixel screen and a margin value of 600, each image is 96 pixels.
        int width = (RxScreenTool.getDisplayMetrics(mContext).widthPixels - RxScreenTool.dip2px(mContext,200))/5;
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        imgParams.width = width;
        imgParams.height = width;
        img.setLayoutParams( imgParams);
    }
}
