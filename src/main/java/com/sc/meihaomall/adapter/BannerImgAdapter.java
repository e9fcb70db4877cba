/*
 * Feeds home banners to a carousel: each BannerBean's image path is resolved through
 * StringUtil.getImageUrl, loaded with Glide into an item_banner view and logged. Each bind sets
 * the image to the screen width minus 4dp, with a 400:972 height ratio.
 */
package com.sc.meihaomall.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.BannerBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * ClassName:BannerImgAdapter
 * PackAge:com.sc.meihaomall.adapter
 * Description:首页轮播图适配器
 */
public class BannerImgAdapter extends BannerAdapter<BannerBean, BannerImgAdapter.BannerViewHolder> {


    /**
     * Used by Glide and for the screen metrics read on every bind.
     */
    private Context context;

    /**
     * Keeps the img view found once at creation.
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

    public BannerImgAdapter(Context context, List<BannerBean> mList) {
        super(mList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);

        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        Glide.with(context).load(StringUtil.getImageUrl(data.getbImg())).into(holder.imageView);
        // Logs the base URL joined directly to the path, which may differ from the URL that
        // getImageUrl builds.
        Log.i("TAG", BaseUrlConfig.BASE_IMG_URL+data.getbImg());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        // At 1080px and density 3 this is about 1080 - 12 = 1068px.
        params.width = (RxScreenTool.getDisplayMetrics(context).widthPixels) - RxScreenTool.dip2px(context,4);
        // Height follows the width just set: 1068 x 400/972 = 439.5, truncated to 439px.
        params.height = (int) (params.width * ((double) 400 / (double) 972));
        holder.imageView.setLayoutParams(params);
    }
}
