/*
 * Renders each shop group in the cart as a row that holds two nested lists: items whose sold-out
 * flag is "1" go to a CartGoodAdapter, and items whose flag is "0" go to a CartGoodNoAdapter in
 * rv_no. The nested adapters are cached by adapter position in map and noMap, so a row that binds
 * again reuses its adapter and only receives freshly filtered data. Checkbox taps flip the beans'
 * check flags in place and then call the listener's onRefresh. Quantity taps leave the data
 * unchanged and instead ask the listener to update, delete or prompt. Each bind recomputes the
 * checked subtotal of the "1" items and compares it with the shipping-fee and manjian thresholds.
 */
package com.sc.meihaomall.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.CartBean;
import com.sc.meihaomall.bean.CartGoodBean;
import com.sc.meihaomall.ui.home.GoodDetailActivity;
import com.sc.meihaomall.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder> {

    /**
     * Holds the nested adapter for each row's "1" items, keyed by the adapter position at the
     * row's first bind; no code here removes entries.
     */
    public Map<Integer, CartGoodAdapter> map = new HashMap<>();
    /**
     * Same cache for the nested adapters of the "0" items shown in rv_no.
     */
    public Map<Integer, CartGoodNoAdapter> noMap = new HashMap<>();
    /**
     * Set through showLocation; while false, tv_distance stays hidden even when a distance is
     * present.
     */
    private boolean isShowLocation = true;

    public CartAdapter(List<CartBean> data) {
        super(R.layout.item_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean data) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        RecyclerView rvNo = helper.getView(R.id.rv_no);
        ImageView imgCheck = helper.getView(R.id.img_check);
        ImageView imgTitle = helper.getView(R.id.img_title);
        if (data.isCheck()){
            imgCheck.setImageResource(R.mipmap.ic_select);
        }else {
            imgCheck.setImageResource(R.mipmap.ic_unselected);
        }
        Glide.with(mContext).load(StringUtil.getImageUrl(data.getShopImg())).into((ImageView) helper.getView(R.id.img_head));

        // The shop name "精品自提" selects the next-day badge; any other name gets the speed-up badge.
        // The distance visibility set here is overwritten by the distance check further down.
        if (data.getShopName().equals("精品自提")){
            imgTitle.setImageResource(R.mipmap.icon_the_next_day);
            helper.getView(R.id.tv_distance).setVisibility(View.GONE);
        }else {
            imgTitle.setImageResource(R.mipmap.icon_speed_up);
            helper.getView(R.id.tv_distance).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name,data.getShopName());
        // On the first bind for a position, the nested adapter is built and cached. Later binds
        // reuse it with re-filtered data and reattach it when the recycled RecyclerView has no
        // layout manager or holds another adapter. For example, row 2 may come back on a view that
        // last showed row 5's adapter, and the reference check swaps row 2's adapter back in.
        if (map.get(helper.getAdapterPosition())==null){
            initRecyclerView(recyclerView, data, helper.getAdapterPosition());
        }else {
            map.get(helper.getAdapterPosition()).setNewData(getData(data.getOrderDetailList(),1));
            map.get(helper.getAdapterPosition()).notifyDataSetChanged();
            if (recyclerView.getLayoutManager()==null){
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            }
            if (recyclerView.getAdapter()!=map.get(helper.getAdapterPosition())){
                recyclerView.setAdapter(map.get(helper.getAdapterPosition()));
            }
        }

        if (noMap.get(helper.getAdapterPosition())==null){
            initNoRecyclerView(rvNo, data, helper.getAdapterPosition());
        }else {
            noMap.get(helper.getAdapterPosition()).setNewData(getData(data.getOrderDetailList(),0));
            noMap.get(helper.getAdapterPosition()).notifyDataSetChanged();
            if (rvNo.getLayoutManager()==null){
                rvNo.setLayoutManager(new LinearLayoutManager(mContext));
            }
            if (rvNo.getAdapter()!=noMap.get(helper.getAdapterPosition())){
                rvNo.setAdapter(noMap.get(helper.getAdapterPosition()));
            }
        }
        // When the row has no "0" items, the divider, ll_clear and rv_no are all hidden.
        if (getData(data.getOrderDetailList(),0).size()==0){
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.getView(R.id.ll_clear).setVisibility(View.GONE);
            rvNo.setVisibility(View.GONE);
        }else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_clear).setVisibility(View.VISIBLE);
            rvNo.setVisibility(View.VISIBLE);
        }
        // An empty distance hides the label with INVISIBLE, so the label still takes up its space
        // in the layout.
        if (TextUtils.isEmpty(data.getDistance())){
            helper.getView(R.id.tv_distance).setVisibility(View.INVISIBLE);
        }else {
            if (isShowLocation) {
                helper.getView(R.id.tv_distance).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_distance, data.getDistance() + "km");
            }else {
                helper.getView(R.id.tv_distance).setVisibility(View.INVISIBLE);
            }
        }
        // The shop checkbox flips the shop's flag and sets every "1" item to the new state,
        // leaving "0" items as they are. It then rebinds all rows so the subtotals are recomputed,
        // and notifies the listener.
        helper.getView(R.id.fl_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean check = data.isCheck();
                data.setCheck(!check);
                for (CartGoodBean bean:data.getOrderDetailList()){
                    if (bean.getIsSoldOut().equals("1")){
                        bean.setCheck(!check);
                    }
                }
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });

        // Shows how far the checked subtotal of the "1" items falls short of the shipping fee,
        // which must be numeric for parseFloat. For example, with fee "30" and one checked item at
        // 12.5 × 2, the total is 25, so fl_coupon shows "￥30.0" and a gap of 5 formatted by
        // StringUtil.save2. When the total reaches 30, fl_coupon is hidden.
        if (TextUtils.isEmpty(data.getShippingFee())){
            helper.getView(R.id.fl_coupon).setVisibility(View.GONE);
        }else {
            float startPrice = Float.parseFloat(data.getShippingFee());
            float total = 0;
            List<CartGoodBean> goodBeans = getData(data.getOrderDetailList(), 1);
            for (CartGoodBean bean:goodBeans){
                if (bean.isCheck()){
                    total = total+bean.getgOrderPrice()*bean.getgOrderCount();
                }
            }
            if (total>=startPrice){
                helper.getView(R.id.fl_coupon).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.fl_coupon).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_startprice,"￥"+startPrice);
                helper.setText(R.id.tv_reduceprice,"￥"+ StringUtil.save2(""+ (startPrice - total)));
            }
        }

        // fl_manjian is visible whenever a requirement is set. Its two texts are written only
        // while the checked subtotal is below the requirement; for a requirement of 50 and a
        // subtotal of 20, the remaining amount is 30.
        if (TextUtils.isEmpty(data.getManjianRequire())){
            helper.getView(R.id.fl_manjian).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.fl_manjian).setVisibility(View.VISIBLE);
            float res = Float.parseFloat(data.getManjianRequire());
            float total = 0;
            List<CartGoodBean> goodBeans = getData(data.getOrderDetailList(), 1);
            for (CartGoodBean bean:goodBeans){
                if (bean.isCheck()){
                    total = total+bean.getgOrderPrice()*bean.getgOrderCount();
                }
            }
            if (res-total>0){
                helper.setText(R.id.tv_manjian_res, "￥" + StringUtil.save2(""+ (res - total)));
                helper.setText(R.id.tv_manjian_reduce, "￥" + data.getManjianPrice());
            }
        }
        // Registers these child views so that their clicks reach the outer adapter's item-child
        // click listener, which the host sets.
        helper.addOnClickListener(R.id.fl_delete,R.id.ll_more1,R.id.fl_more);
    }

    /**
     * Builds the vertical list of "1" items with the load animation off, wires item and child
     * clicks, and stores the adapter under the given position in map.
     */
    private void initRecyclerView(RecyclerView recyclerView, CartBean bean, int position) {
        List<CartGoodBean> data = getData(bean.getOrderDetailList(), 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CartGoodAdapter cartGoodAdapter = new CartGoodAdapter(new ArrayList<>());
        cartGoodAdapter.closeLoadAnimation();
        cartGoodAdapter.setNewData(data);
        cartGoodAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(cartGoodAdapter);
        // Tapping an item opens GoodDetailActivity, passing the item's shopCode and its gCode as
        // pluCode.
        cartGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("shopCode",((CartGoodBean) adapter.getData().get(position)).getShopCode());
                intent.putExtra("pluCode",((CartGoodBean) adapter.getData().get(position)).getgCode());
                mContext.startActivity(intent);
            }
        });
        cartGoodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CartGoodBean> data = adapter.getData();
                switch (view.getId()) {
                    // Toggles only this item's flag; the shop-level check flag is not recomputed.
                    case R.id.fl_check:
                        data.get(position).setCheck(!data.get(position).isCheck());
                        adapter.notifyDataSetChanged();
                        if (listener != null) {
                            listener.onRefresh();
                        }
                        break;
                    // Asks the listener to set the count to the current count plus one; the bean's
                    // count is not changed here, so the display only changes once new data
                    // arrives.
                    case R.id.fl_add:
                        int oldNum = data.get(position).getgOrderCount();
                        int newNum = oldNum + 1;
                        if (listener != null) {
                            listener.onUpdateNum(data.get(position).getDetailCode(), newNum);
                        }
                        break;
                    case R.id.fl_reduce:
                        int oldNum1 = data.get(position).getgOrderCount();
                        // At a count of 1, reduce asks for deletion; at 0 it does nothing;
                        // otherwise it requests one less, so 3 becomes onUpdateNum(code, 2).
                        if (oldNum1 == 1 || oldNum1 == 0){
                            if (oldNum1 == 1){
                                if (listener != null) {
                                    listener.onDelete(data.get(position).getDetailCode());
                                }
                            }
                        }else {
                            int newNum1 = oldNum1 - 1;
                            if (listener != null) {
                                listener.onUpdateNum(data.get(position).getDetailCode(), newNum1);
                            }
                        }
                        break;
                    // Tapping the number asks the host to prompt for a typed quantity for this
                    // detail code.
                    case R.id.tv_num:
                        if (listener != null) {
                            listener.onShowInputNum(data.get(position).getDetailCode());
                        }
                        break;
                }
            }
        });
        map.put(position,cartGoodAdapter);
    }

    /**
     * Sets up the "0" items the same way and caches the adapter in noMap; both click handlers are
     * empty, so these rows do not react to taps.
     */
    private void initNoRecyclerView(RecyclerView recyclerView, CartBean bean, int position) {
        List<CartGoodBean> data = getData(bean.getOrderDetailList(),0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CartGoodNoAdapter cartGoodAdapter = new CartGoodNoAdapter(new ArrayList<>());
        cartGoodAdapter.closeLoadAnimation();
        cartGoodAdapter.setNewData(data);
        cartGoodAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(cartGoodAdapter);
        cartGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        cartGoodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CartGoodBean> data = adapter.getData();
                switch (view.getId()) {

                }
            }
        });
        noMap.put(position,cartGoodAdapter);
    }

    /**
     * Keeps the beans whose getIsSoldOut equals the int as a string, so 1 matches only "1", and
     * preserves their order. Each call returns a new list that holds the same bean objects, so
     * check changes made through it reach the shop's list.
     */
    private List<CartGoodBean> getData(List<CartGoodBean> list,int isSoldOut){
        List<CartGoodBean> data = new ArrayList<>();
        for (CartGoodBean bean: list){
            if (bean.getIsSoldOut().equals(isSoldOut+"")){
                data.add(bean);
            }
        }
        return data;
    }

    /**
     * Does not trigger a rebind; the new value applies at the next bind, for example after
     * notifyDataSetChanged.
     */
    public void showLocation(boolean isShowLocation){
        this.isShowLocation = isShowLocation;
    }

    private OnRefreshListener listener;

    public void setListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * onRefresh follows check-state changes; onUpdateNum carries a detail code and the requested
     * count; onDelete is raised when reducing from 1.
     */
    public interface OnRefreshListener{
        void onRefresh();
        void onUpdateNum(String id,int num);
        void onShowInputNum(String id);
        void onDelete(String id);
    }
}
