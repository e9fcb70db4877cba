package com.sc.meihaomall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.CollectionGoodBean;
import com.sc.meihaomall.util.StringUtil;

import java.util.List;

/**
 * 收藏的商品
 *
 */
public class CollectionGoodAdapter extends BaseQuickAdapter<CollectionGoodBean, BaseViewHolder> {
    /**
     * When true, every row shows its check box; it is changed only through showEdit.
     */
    private boolean isShowEdit;

    public CollectionGoodAdapter(List<CollectionGoodBean> data) {
        super(R.layout.item_collection_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionGoodBean item) {
        if (isShowEdit) {
            helper.getView(R.id.fl_check).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.fl_check).setVisibility(View.GONE);
        }

        ImageView imgCheck = helper.getView(R.id.img_check);
        if (item.isCheck()) {
            imgCheck.setImageResource(R.mipmap.ic_select);
        } else {
            imgCheck.setImageResource(R.mipmap.ic_unselected);
        }

        // Taps on the check area and the add area go to the adapter's child click listener, where
        // the caller tells them apart by view id.
        helper.addOnClickListener(R.id.fl_check, R.id.fl_add);

        ImageView img = helper.getView(R.id.img);
        Glide.with(mContext).load(StringUtil.getImageUrl(item.getGoodsThumbImage())).into(img);

        helper.setText(R.id.tv_name, item.getGoodsName());

        helper.setText(R.id.tv_desc, item.getGoodsBrief());

        // The price is turned into a string and passed to StringUtil.save2 before the currency
        // sign is put in front.
        helper.setText(R.id.tv_price, "￥" + StringUtil.save2(item.getPrice() + ""));
    }

    /**
     * Stores the flag and rebinds all rows, so the check boxes appear or disappear on every
     * visible item at once.
     */
    public void showEdit(boolean isShowEdit) {
        this.isShowEdit = isShowEdit;
        notifyDataSetChanged();
    }
}
