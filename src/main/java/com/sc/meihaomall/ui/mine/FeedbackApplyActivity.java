/*
 * Shows a summary of the order passed in the intent and lets the user choose between a refund
 * request and a return request. onCreate sets the data-binding layout, then init reads the
 * "orderBean" extra, and initData builds the goods display before filling in the price and item
 * count. initEvent must run after init, because it attaches listeners to the adapter that
 * initRecyclerView creates. Both request rows forward the same order to FeedbackSubmitActivity,
 * with a type of 1 or 2.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.OrderGoodAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityApplyFeedbackBinding;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.ReasonBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedbackApplyActivity extends BaseActivity {
    ActivityApplyFeedbackBinding binding;
    private ShopStoreBean shopStoreBean;
    private OrderBean orderBean;
    private OrderGoodAdapter mAdapter;
    private ReasonBean selectReasonBean;
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_apply_feedback);
        // The layout supplies its own back control (flBack), so the system action bar is hidden.
        getSupportActionBar().hide();
        init();
        initEvent();
    }


    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true ,0.2f).statusBarColor(R.color.top_color).keyboardEnable(true).init();
        // Every later step reads this order, so the intent must carry a serializable OrderBean
        // under "orderBean". If the extra is absent, this is null and initRecyclerView fails on
        // its first access.
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        initData();
    }
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list and receives data only in the single-item case
        // below. It is still created and attached either way, because initEvent registers
        // listeners on it.
        mAdapter = new OrderGoodAdapter(new ArrayList<>(),0);
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
        // Exactly one order line is shown as a full list row. Any other count, including zero,
        // takes the thumbnail branch. With zero lines, neither inner condition matches, so no
        // image is loaded.
        if (orderBean.getOrdersDetailList().size()==1 ){
            mAdapter.setNewData(orderBean.getOrdersDetailList());
            mAdapter.notifyDataSetChanged();
        } else {
            // Several goods: show up to three thumbnails instead of the list
            binding.recyclerView.setVisibility(View.GONE);
            binding.llMutil.setVisibility(View.VISIBLE);
            // For five lines, the first three images are loaded and tvMore is shown to signal the
            // rest. For exactly three, the same images load but tvMore stays hidden.
            if (orderBean.getOrdersDetailList().size()>=3){
                if (orderBean.getOrdersDetailList().size()>3){
                    binding.tvMore.setVisibility(View.VISIBLE);
                }else {
                    binding.tvMore.setVisibility(View.GONE);
                }
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.VISIBLE);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(0).getgGoodsImg())).into(binding.imgOne);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(1).getgGoodsImg())).into(binding.imgTwo);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(2).getgGoodsImg())).into(binding.imgThree);
            }else if (orderBean.getOrdersDetailList().size()==2){
                binding.imgOne.setVisibility(View.VISIBLE);
                binding.imgTwo.setVisibility(View.VISIBLE);
                binding.imgThree.setVisibility(View.GONE);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(0).getgGoodsImg())).into(binding.imgOne);
                Glide.with(this).load(StringUtil.getImageUrl(orderBean.getOrdersDetailList().get(1).getgGoodsImg())).into(binding.imgTwo);
                binding.tvMore.setVisibility(View.GONE);
            }

        }

    }

    private void initData() {
        initRecyclerView();
        // The displayed total is the order's paid amount, prefixed with the yuan sign.
        binding.tvTotalprice.setText("￥"+orderBean.getoOrderMoneyShifu());
        int productsNum = 0;

        // The count sums each line's quantity rather than the number of lines. For example, lines
        // with counts 2 and 3 display 5 goods.
        for (OrderBean.Item item : orderBean.getOrdersDetailList()) {
            productsNum += item.getgOrderCount();
        }
        binding.tvNum.setText("共"+productsNum+"件商品，实付金额:");
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // mAdapter is non-null here only because init, via initData and initRecyclerView, ran
        // first in onCreate.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_comment: //立即评论
                        // Only an order with status 4 opens the comment screen. It passes the
                        // adapter's item at the tapped position, which in practice comes from the
                        // single-line list.
                        if (orderBean.getOrderStatus()==4){
                            Intent intent = new Intent(mConetxt, GoodCommentActivity.class);
                            intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                            startActivity(intent);
                        }else if(orderBean.getOrderStatus()==3){

                        }

                        break;
                }
            }
        });
//退款
        binding.llTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The whole order is forwarded so the submit screen starts from the same data.
                // Type 1 marks the refund path.
                Intent intent = new Intent(mConetxt, FeedbackSubmitActivity.class);
                intent.putExtra("orderBean", orderBean);
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        });
        //退货
        binding.llTuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mConetxt, FeedbackSubmitActivity.class);
                intent.putExtra("orderBean", orderBean);
                // Type 2 marks the return path and is the only difference from the refund row
                // above.
                intent.putExtra("type", 2);
                startActivity(intent);

            }
        });
    }
}
