/*
 * Binds each product review to a row with the avatar, name, time, star rating, text and an
 * optional grid of photos. Image paths that start with "http" are used as they are. Other avatar
 * paths go through StringUtil.getImageUrl, and other photo paths get
 * BaseUrlConfig.BASE_IMG_UPLOAD_URL put in front. Each bind that has photos builds a new
 * PicAdapter for the grid.
 */
package com.sc.meihaomall.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hr.xz.hratingbar.HrRatingBar;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.CommentGoodBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.ScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论列表
 */
public class CommentAdapter extends BaseQuickAdapter<CommentGoodBean, BaseViewHolder> {

    public CommentAdapter(List<CommentGoodBean> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentGoodBean item) {
        CircleImageView img = helper.getView(R.id.img);
        // With no photo the default head icon is set, which also replaces any image left on a
        // recycled row.
        if (!TextUtils.isEmpty(item.getUserPhoto())) {
            if (item.getUserPhoto().startsWith("http")) {
                Glide.with(mContext).load(item.getUserPhoto()).into(img);
            } else {
                Glide.with(mContext).load(StringUtil.getImageUrl(item.getUserPhoto())).into(img);
            }
        } else {
            img.setImageResource(R.mipmap.ic_head_default);
        }

        helper.setText(R.id.tv_name, item.getUserName());

        helper.setText(R.id.tv_time, item.getCreateTime());

        HrRatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setStarSelectedNum(item.getCommentLevel());

        helper.setText(R.id.tv_content, item.getCommentContent());

        ScrollGridView gridView = helper.getView(R.id.gridView);
        if (!TextUtils.isEmpty(item.getCommentImgs())) {
            gridView.setVisibility(View.VISIBLE);

            // Three columns share the screen width less 95dp; for example, on a 1080px screen with
            // 95dp equal to 285px, each cell is (1080 - 285) / 3 = 265px.
            int itemWidth = (RxScreenTool.getDisplayMetrics(mContext).widthPixels -
                    RxScreenTool.dip2px(mContext, 95)) / 3;

            // The photos are stored as one comma-separated string, so "a.jpg,b.jpg" gives two
            // cells.
            String[] pics = item.getCommentImgs().split(",");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < pics.length; i++) {
                // 非完整地址时拼上上传图片地址前缀
                if (pics[i].startsWith("http")) {
                    list.add(pics[i]);
                } else {
                    list.add(BaseUrlConfig.BASE_IMG_UPLOAD_URL + pics[i]);
                }
            }

            // A new PicAdapter is set on each bind, so the grid always holds only this review's
            // photos.
            gridView.setAdapter(new PicAdapter(mContext, list, itemWidth));

        } else {
            gridView.setVisibility(View.GONE);
        }
    }
}
