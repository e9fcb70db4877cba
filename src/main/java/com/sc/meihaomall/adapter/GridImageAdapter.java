/*
 * Shows the picked images in a grid and lets the user remove them or ask for more. The item count
 * and the view type both come from the size of the shared list, so the add cell sits at index
 * list.size() only while fewer than 9 images are held. onBindViewHolder branches on that type: the
 * add cell calls the listener, and a picture cell loads its image with Glide and wires a delete
 * button that removes it from the list and refreshes the grid. setList does not notify, so the
 * caller refreshes after it.
 */
package com.sc.meihaomall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.sc.meihaomall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格：每张图片右上角可删除，未满 9 张时末尾多一个"添加"格，点击回调 onAddPicClickListener。
 * setList 保存的是调用方的列表本身，删除会同步到调用方的已选列表。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;
    /** 与选图时的 maxSelectNum(9) 一致 */
    private static final int MAX_NUM = 9;

    private final LayoutInflater inflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        inflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, which shows just the add cell.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    @Override
    public int getItemCount() {
        // For example, 3 images give 4 items, the last being the add cell, while 9 images give 9
        // items and no add cell.
        return list.size() < MAX_NUM ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 9 images, position 9 never exists, so TYPE_ADD cannot occur once the grid is full.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are recycled between the two types, so each branch resets the scale type,
            // the delete button and the click listeners left by the other.
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            holder.mImg.setImageResource(R.mipmap.ic_add);
            holder.tvDel.setVisibility(View.GONE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // 优先显示压缩后的图片，即实际上传的文件
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This clears an add-cell listener that a reused holder may still carry.
        holder.mImg.setOnClickListener(null);
        Glide.with(holder.itemView.getContext()).load(path).into(holder.mImg);
        holder.tvDel.setVisibility(View.VISIBLE);
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // because earlier removals shift the indices. The bounds check skips a holder that
                // is no longer attached or is stale.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh is needed because removing one of 9 images brings the add
                    // cell back, which changes the item count.
                    notifyDataSetChanged();
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView tvDel;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }
}
