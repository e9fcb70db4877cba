/*
 * Shows a list of image URLs as square, rounded-corner thumbnails, and tapping one opens
 * BigPicActivity with that URL. The constructor fixes one side length for every cell. getView
 * reuses recycled rows through a ViewHolder kept in the view's tag, then resizes, loads and
 * rebinds the click on every call.
 */
package com.sc.meihaomall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sc.meihaomall.R;
import com.sc.meihaomall.ui.home.BigPicActivity;

import java.util.ArrayList;

public class PicAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<String> mList;
    private int width;

    public PicAdapter(Context context, ArrayList<String> list, int width) {
        this.context = context;
        this.width = width;
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_pyq_pic, null);
            holder.img = convertView.findViewById(R.id.img);
            // The holder is stored in the tag so that a recycled row can skip findViewById on
            // later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast requires the image's parent in item_pyq_pic to be a LinearLayout. Width and
        // height both take the constructor width, so a width of 300 gives a 300×300 cell.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.img.getLayoutParams();
        lp.width = width;
        lp.height = width;
        holder.img.setLayoutParams(lp);
        final String url = mList.get(position);
        // Corners are rounded with a radius of 10 pixels. A failed load shows the bg_search colour
        // instead.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        options.error(R.color.bg_search);
        Glide.with(context).load(url).apply(options).into(holder.img);
        // The listener is replaced on every bind, so a recycled row opens the URL of its current
        // position rather than an earlier one.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        public ImageView img;
    }
}
