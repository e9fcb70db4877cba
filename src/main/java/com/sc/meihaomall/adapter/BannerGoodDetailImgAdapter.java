/*
 * Feeds product-detail images to a banner carousel: each item is an image path string, resolved
 * through StringUtil.getImageUrl and loaded with Glide into an item_gooddetail_banner view. On
 * every bind the image is resized to a full-width square.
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
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * ClassName:BannerGoodDetailImgAdapter
 * PackAge:com.sc.meihaomall.adapter
 * Description:商品详情轮播图适配器
 */
public class BannerGoodDetailImgAdapter extends BannerAdapter<String, BannerGoodDetailImgAdapter.BannerViewHolder> {


    /**
     * Used by Glide and for the screen width read on every bind.
     */
    private Context context;

    /**
     * Holds the inflated item and its img view for reuse across binds.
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

    public BannerGoodDetailImgAdapter(Context context, List<String> mList) {
        super(mList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gooddetail_banner, parent, false);
        BannerGoodDetailImgAdapter.BannerViewHolder holder = new BannerGoodDetailImgAdapter.BannerViewHolder(view);

        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The data string must be a path that getImageUrl can resolve.
        Glide.with(context).load(StringUtil.getImageUrl(data)).into(holder.imageView);

        int screenWidth= RxScreenTool.getDisplayMetrics(context).widthPixels;

        // Width and height are both the screen width, e.g. 1080 x 1080px; the cast needs a
        // LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        params.width=screenWidth;
        params.height = screenWidth;
        holder.imageView.setLayoutParams(params);
    }
}
