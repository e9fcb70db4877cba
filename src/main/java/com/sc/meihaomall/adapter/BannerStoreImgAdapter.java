/*
 * Feeds store banners to a carousel: each BannerBean's image is loaded with Glide through a
 * GlideRoundTransform into an item_banner view. Each bind sizes it to the screen width minus 4dp
 * at a 16:9 ratio. It shares its layout and bean type with the home banner adapter and differs in
 * that transform and the ratio.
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
import com.bumptech.glide.request.RequestOptions;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.BannerBean;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;
import com.sc.meihaomall.widget.GlideRoundTransform;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * ClassName:BannerStoreImgAdapter
 * PackAge:com.sc.meihaomall.adapter
 * Description:店铺端商品轮播图适配器
 */
public class BannerStoreImgAdapter extends BannerAdapter<BannerBean, BannerStoreImgAdapter.BannerViewHolder> {


    /**
     * Used for Glide loading, the rounding transform and the screen metrics.
     */
    private Context context;

    /**
     * Caches the img view found once in the inflated item.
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

    public BannerStoreImgAdapter(Context context, List<BannerBean> mList) {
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
        // A new options object with GlideRoundTransform built from the context and 15 is created
        // on every bind.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(context, 15));
        Glide.with(context).load(StringUtil.getImageUrl(data.getbImg())).apply(options).into(holder.imageView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        // Needs the image's parent to be a LinearLayout; about 1068px on a 1080px, density-3
        // screen.
        params.width = (RxScreenTool.getDisplayMetrics(context).widthPixels) - RxScreenTool.dip2px(context,4);
        // 9/16 of the width, truncated: 1068 x 9 / 16 = 600.75, so 600px.
        params.height = (int) ((double) params.width * (double) 9 / (double) 16);
        holder.imageView.setLayoutParams(params);
    }

}
