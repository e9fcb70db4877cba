/*
 * Shows a refund order received as a serialized OrderBean under "bean": its goods list, amount,
 * time and store, plus a title and a set of action buttons chosen by refund status. init reads the
 * extras and calls initData, which builds the list and fills the header; it then calls
 * getReasonList, which fetches the reason texts asynchronously and shows the one matching this
 * refund. initEvent must run after init, because it attaches listeners to mAdapter, which
 * initRecyclerView creates. The cancel button closes the refund on the server and finishes. The
 * update button fetches the original order and opens FeedbackSubmitActivity with that order, the
 * refund bean and the refund type.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.OrderGoodAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityRefundDetailBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.ReasonBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundDetailActivity extends BaseActivity {

    ActivityRefundDetailBinding binding;
    private OrderBean orderBean;
    private OrderGoodAdapter mAdapter;
    /**
     * Set from the "isBack" extra (default 0); a value of 1 makes the adapter mode 2 and sends
     * comment taps on status-4 orders to FeedbackSubmitActivity.
     */
    private int isBack;
    /**
     * Holds the order fetched by getOrderDetail; it is assigned only in that request's success
     * callback.
     */
    private OrderBean wOrderBean;
    private String orderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RefundDetailActivity.this, R.layout.activity_refund_detail);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.top_color).keyboardEnable(true).init();
        getIntent().getStringExtra("data");
        isBack = getIntent().getIntExtra("isBack", 0);
        // The "bean" extra is required: initRecyclerView and initData dereference orderBean
        // directly.
        orderBean = (OrderBean) getIntent().getSerializableExtra("bean");
        initData();
        getReasonList();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter's second argument is chosen here: 2 when isBack is 1; otherwise the order
        // status if the refund status is empty, else 1. For example, isBack 0 with refund status
        // "1" gives 1.
        if (isBack == 1) {
            mAdapter = new OrderGoodAdapter(new ArrayList<>(), 2);
        } else {
            if (TextUtils.isEmpty(orderBean.getRefundStatus())) {
                mAdapter = new OrderGoodAdapter(new ArrayList<>(), orderBean.getOrderStatus());
            } else {
                mAdapter = new OrderGoodAdapter(new ArrayList<>(), 1);
            }

        }
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
        // setNewData replaces the list rather than appending, so when both lists are present the
        // refund detail list set below is the one shown.
        if (orderBean.getOrdersDetailList() != null) {
            mAdapter.setNewData(orderBean.getOrdersDetailList());
        }

        if (orderBean.getScEcomRefundOrderDetailList() != null) {
            mAdapter.setNewData(orderBean.getScEcomRefundOrderDetailList());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {

        initRecyclerView();
        binding.tvOrderno.setText(orderBean.getRefundNo());
        binding.tvPrice.setText("￥" + orderBean.getApplyRefundMoney());
        binding.tvTime.setText(orderBean.getCreateTime());
        // Refund status "5" shows 退款完成 and hides the whole button row. "20" shows 退款关闭 and hides
        // cancel and update but keeps contact. Any other status shows 退款中 and hides update.
        if ("5".equals(orderBean.getRefundStatus())) {
            binding.tvTitle.setText("退款完成");
            binding.llButton.setVisibility(View.GONE);
        } else if ("20".equals(orderBean.getRefundStatus())) {
            binding.tvTitle.setText("退款关闭");
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnUpdate.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("退款中");
            binding.btnUpdate.setVisibility(View.GONE);
        }

        // Applied after the branch above, this leaves update visible only for status "1", which
        // also keeps cancel visible.
        if ("1".equals(orderBean.getRefundStatus())) {
            binding.btnUpdate.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(orderBean.getRemarks())) {
            binding.tvDesc.setText(orderBean.getRemarks());
        } else {
            binding.tvDesc.setText("");
        }

        binding.tvStore.setText(orderBean.getShopName());
        binding.tvAddress.setText(orderBean.getShopAddress());

        // Refund type "1" hides the store name and store address rows filled just above.
        if ("1".equals(orderBean.getRefundType())) {
            binding.llStoreName.setVisibility(View.GONE);
            binding.llStoreAddress.setVisibility(View.GONE);
        }

        // Review status "1" removes the contact button regardless of refund status.
        if ("1".equals(orderBean.getReviewStatus())) {
            binding.btnContact.setVisibility(View.GONE);
        }
    }

    private void initEvent() {

       binding.flBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on btn_comment act. For order status 4, isBack 1 opens feedback for
                // the whole order, and otherwise the tapped item opens the comment screen. Status
                // 2 always opens feedback. Any other status does nothing.
                if (view.getId() == R.id.btn_comment) {
                    if (orderBean.getOrderStatus() == 4) {
                        if (isBack == 1) {
                            Intent intent = new Intent(RefundDetailActivity.this, FeedbackSubmitActivity.class);
                            intent.putExtra("orderBean", orderBean);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mConetxt, GoodCommentActivity.class);
                            intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                            startActivity(intent);
                        }
                    } else if (orderBean.getOrderStatus() == 2) {

                            Intent intent = new Intent(RefundDetailActivity.this, FeedbackSubmitActivity.class);
                            intent.putExtra("orderBean", orderBean);
                            startActivity(intent);

                    }
                }
            }
        });

        binding.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call, so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                startActivity(dialIntent);
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeRefundOrder();
            }
        });

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refund types "1" and "2" are passed to getOrderDetail and then on as the "type"
                // extra; any other type makes the button do nothing.
                if (orderBean.getRefundType().equals("1")) {

                    getOrderDetail(orderBean.getOrderCode(), 1);

                } else if (orderBean.getRefundType().equals("2")) {

                    getOrderDetail(orderBean.getOrderCode(), 2);

                }

            }
        });

    }


    private void getReasonList() {
        final ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.getReasonList(this, token, new ResponseListener<List<ReasonBean>>() {
            @Override
            public void onNetFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(List<ReasonBean> list, String s) {
                // Every reason is compared with the refund's reason id. If none match, tvReason
                // keeps its layout text; if several match, the last one wins.
                for (ReasonBean bean : list) {
                    if (bean.getId().equals(orderBean.getRefundReason())) {
                        binding.tvReason.setText(bean.getMsg());
                    }
                }
            }
        });
    }


    /**
     * 关闭退款单
     */
    private void closeRefundOrder(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        HashMap<String, String> map = new HashMap<>();
        // The server identifies the refund by refundCode, which is separate from the refundNo
        // shown in the header.
        map.put("refundCode", orderBean.getRefundCode());

        String token = SharedPreferencesUtil.getData("token","").toString();
        apiSubscribe.closeRefundOrder(this, map, token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object o, String s) {
                // On success the screen closes without a toast or a result, returning to whatever
                // opened it.
                finish();
            }
        });
    }


    /**
     * 根据订单码获取订单详情
     */
    private void getOrderDetail(String orderCode, int type) {

        final ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();

        map.put("orderCode", orderCode);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        String token = SharedPreferencesUtil.getData("token", "").toString();
        apiSubscribe.getOrderDetail(this, map, token, new ResponseListener<OrderBean>() {
            @Override
            public void onNetFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDataFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(OrderBean orderBean, String s) {
                // The callback parameter shadows the orderBean field, so the refund itself is
                // passed below through RefundDetailActivity.this.orderBean.
                wOrderBean = orderBean;
                Intent intent = new Intent(mConetxt, FeedbackSubmitActivity.class);
                // Carries the refund type ("1" → 1, "2" → 2) chosen by the update button.
                intent.putExtra("type", type);
                intent.putExtra("orderBean", wOrderBean);  //订单详情返回的商品信息
                intent.putExtra("refundBean", RefundDetailActivity.this.orderBean);  //退款单信息
                startActivity(intent);
            }
        });

    }

}
