/*
 * Binds first-level categories. The checked one gets a white background, a black title and an
 * expanded nested list of its second-level items; the others are gray and collapsed. Each
 * expansion creates a new CategoryChildAdapter and stores it in the single childAdapter field, so
 * setItemPosition acts on whichever checked row was bound last. On expansion it checks the first
 * child, or the last when desc is set, unchecks the rest and reports that child to the
 * OnNotifyListener. Tapping a child or calling setItemPosition moves the check and reports again.
 */
package com.sc.meihaomall.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 左侧分类适配器
 */
public class CategoryLeftAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Most recently created child adapter; null until a checked row has been bound.
     */
    private CategoryChildAdapter childAdapter;
    private OnNotifyListener listener;
    /**
     * When true, expansion selects the last child instead of the first.
     */
    private boolean desc;

    public CategoryLeftAdapter(List<CategoryBean> data) {
        super(R.layout.item_category_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean bean) {
        RelativeLayout layout = helper.getView(R.id.layout);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(bean.getFirstCate().getCateName());
        RecyclerView recyclerViewLeftChild = helper.getView(R.id.recyclerView);
        if (bean.getFirstCate().isCheck()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            layout.setBackgroundResource(R.color.white);
            recyclerViewLeftChild.setVisibility(View.VISIBLE);
            // Runs on every bind of the checked row, so each rebind resets the child selection and
            // fires onNotify again.
            initLeftRecyclerView(recyclerViewLeftChild, bean.getTwoCaets());
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray));
            layout.setBackgroundResource(R.color.bg_main);
            recyclerViewLeftChild.setVisibility(View.GONE);
        }
    }

    /*
     * 左侧二级分类
     */
    private void initLeftRecyclerView(RecyclerView recyclerView, List<CategoryBean.Item> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        childAdapter = new CategoryChildAdapter(new ArrayList<>());
        childAdapter.openLoadAnimation();
        // With three children and desc false, index 0 is checked and indexes 1 and 2 are cleared;
        // with desc true, only index 2 stays checked.
        if (list != null && list.size()>0) {
            if (!desc) {
                list.get(0).setCheck(true);
            } else {
                list.get(list.size() - 1).setCheck(true);
            }
            for (int i = 0; i < list.size(); i++) {

                if (!desc) {
                    if (i != 0) {
                        list.get(i).setCheck(false);
                    }
                } else {
                    if (i != list.size() - 1) {
                        list.get(i).setCheck(false);
                    }
                }
            }
        }
        // The adapter receives this same list, so later flag changes made through getData modify
        // these category beans.
        childAdapter.setNewData(list);
        childAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(childAdapter);
        // Reports only for a non-empty list; pos is the child's index within the list.
        if (listener != null && list != null && !list.isEmpty()) {
            if (!desc) {
                listener.onNotify(list.get(0).getCateCode(), 0);
            } else {
                listener.onNotify(list.get(list.size() - 1).getCateCode(), list.size() - 1);
            }
        }
        // A tap unchecks every other child, checks the tapped one, redraws, and reports its
        // category code and position.
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < childAdapter.getData().size(); i++) {
                    if (position != i) {
                        childAdapter.getData().get(i).setCheck(false);
                    }
                }
                childAdapter.getData().get(position).setCheck(true);
                childAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onNotify(childAdapter.getData().get(position).getCateCode(), position);
                }
            }
        });
    }

    /**
     * Returns without effect before any child adapter exists. The position must be within the
     * children's range, and the first-level selection is left unchanged.
     */
    public void setItemPosition(int position) {
        if (childAdapter==null||childAdapter.getData()==null){
            return;
        }
        for (int i = 0; i < childAdapter.getData().size(); i++) {
            if (position != i) {
                childAdapter.getData().get(i).setCheck(false);
            }
        }
        childAdapter.getData().get(position).setCheck(true);
        childAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onNotify(childAdapter.getData().get(position).getCateCode(), position);
        }
    }

    /**
     * Applies the next time the checked row is bound.
     */
    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    public void setNotifyListener(OnNotifyListener listener) {
        this.listener = listener;
    }

    /**
     * categoryId is the selected child's category code, and pos is its index among its siblings.
     */
    public interface OnNotifyListener {
        void onNotify(String categoryId, int pos);
    }
}
