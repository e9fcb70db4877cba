/*
 * Shows home-page ad images, each sized to the full screen width with a fixed height ratio. Paths
 * that start with "http" load as they are. Other paths are turned into their "-min" form before
 * StringUtil.getImageUrl builds the URL.
 */
package com.sc.meihaomall.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.BannerBean;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

/**
 * 首页广告
 */
public class HomeAdAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public HomeAdAdapter(List<BannerBean> data) {
        super(R.layout.item_home_ad, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        ImageView img = helper.getView(R.id.img);

        if (item.getbImg().startsWith("http")) {
            Glide.with(mContext).load(item.getbImg()).into(img);
        } else {
            // The last "." becomes "-min.", so "a/b.jpg" turns into "a/b-min.jpg".
            String url = item.getbImg();
            int dot = url.lastIndexOf('.');
            // A path with no dot is used unchanged.
            if (dot >= 0) {
                url = url.substring(0, dot) + "-min" + url.substring(dot);
            }
            Glide.with(mContext).load(StringUtil.getImageUrl(url)).into(img);
        }

        int screenWidth = RxScreenTool.getDisplayMetrics(mContext).widthPixels;

        // This cast needs the image's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.width = screenWidth;
        // The height follows a fixed ratio of the width; on a 1080px screen it is (int)(1080 ×
        // 0.41152…) = 444px, with the fraction dropped.
        params.height = (int) (screenWidth * 0.4115226337448559);
        img.setLayoutParams(params);
    }
}
