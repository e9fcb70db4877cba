/*
 * Feeds ad images to a banner carousel: one ViewHolder per inflated item_banner layout, with the
 * image path of each AdListVO.AdImg resolved through StringUtil.getImageUrl and loaded with Glide.
 * Each bind resizes the image to full screen width with a 200:486 height ratio.
 */
package com.sc.meihaomall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.AdListVO;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * ClassName:BannerAdImgAdapter
 * PackAge:com.sc.meihaomall.adapter
 * Description:首页轮播图适配器
 */
public class BannerAdImgAdapter extends BannerAdapter<AdListVO.AdImg, BannerAdImgAdapter.BannerViewHolder> {


    /**
     * Used for Glide loading and for reading screen metrics on every bind.
     */
    private Context context;

    /**
     * Caches the img view so binding avoids a new findViewById.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            this.view = view;
            imageView = (ImageView) view.findViewById(R.id.img);
        }
    }

    public BannerAdImgAdapter(Context context, List<AdListVO.AdImg> mList) {
        super(mList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        BannerAdImgAdapter.BannerViewHolder holder = new BannerAdImgAdapter.BannerViewHolder(view);

        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdListVO.AdImg data, int position, int size) {
        Glide.with(context).load(StringUtil.getImageUrl(data.getActivityImgAddr())).into(holder.imageView);

        // The cast requires the image's parent in item_banner to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        params.width = RxScreenTool.getDisplayMetrics(context).widthPixels;
        // Height is width x 200/486, truncated: a 1080px screen gives 444.4, so 444px.
        params.height = (int) (RxScreenTool.getDisplayMetrics(context).widthPixels * ((double) 200 / (double) 486));
        holder.imageView.setLayoutParams(params);
    }
}
