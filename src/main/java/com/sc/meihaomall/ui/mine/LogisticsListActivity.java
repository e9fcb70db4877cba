/*
 * Shows shipping tracking and the goods list for one order, chosen by the "orderCode" intent
 * extra. On creation, a "noticeCode" extra marks that notice as read, and an orderCode starts two
 * independent requests. The order detail fills the goods list and store name, while the v2
 * logistics call fills the carrier labels, waybill number and tracking list. The two responses can
 * arrive in either order because each one updates its own views. Tapping a goods row's comment
 * button opens a comment or feedback screen, depending on the order status.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.LogisticsAdapter;
import com.sc.meihaomall.adapter.OrderGoodAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityLogisticsListBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.LogisticsBean;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LogisticsListActivity extends BaseActivity {
    ActivityLogisticsListBinding binding;
    /**
     * Holds the tracking entries; it starts empty and is refilled by each logistics response.
     */
    private LogisticsAdapter mAdapter;
    /**
     * Created only after the order detail arrives, in initOrderRecyclerView.
     */
    private OrderGoodAdapter orderAdapter;
    private String orderCode;
    /**
     * Null until getOrderDetail succeeds; initData and the comment click handler both read it.
     */
    private OrderBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_list);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true).init();

        initRecyclerView();

        orderCode = getIntent().getStringExtra("orderCode");
        String noticeCode = getIntent().getStringExtra("noticeCode");
        // Marking the notice as read does not depend on orderCode, so it also runs when no order
        // is given.
        if (!TextUtils.isEmpty(noticeCode)) {
            readMsg(noticeCode);
        }
        // Without an orderCode neither request is sent, and both lists stay empty.
        if (!TextUtils.isEmpty(orderCode)) {
            getOrderDetail(orderCode);
            getLogisticsV2();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list, so no rows show until a logistics response
        // arrives.
        mAdapter = new LogisticsAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();

        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //获取老接口物流信息
    private void getLogistics() {
        // Calls the older logistics endpoint, which fills the list only when the distribute type
        // is 1 and shipping data is present; otherwise it only refreshes the current rows.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        Log.i("TAG", FJsonUtils.toJson(param));
        apiSubscribe.getLogistics(this, param, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<LogisticsBean>() {
            @Override
            public void onNetFault(String err, int errCode) {
                Log.v("zzz", "onNetFault" + err);
                Toast.makeText(mConetxt, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(LogisticsBean bean, String msg) {
                if (bean.getOrderDistributeType() == 1 && bean.getShippingData() != null) {
                    mAdapter.setNewData(bean.getShippingData());
                }
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    //获取新接口物流信息 v2
    private void getLogisticsV2() {
        // Calls the v2 endpoint. The distribute type selects which carrier labels are shown and
        // which part of the response the waybill number and tracking rows come from.
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        Log.i("TAG", FJsonUtils.toJson(param));
        apiSubscribe.getLogisticsV2(this, param, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<LogisticsBean>() {
            @Override
            public void onNetFault(String err, int errCode) {
                Log.v("zzz", "onNetFault" + err);
                Toast.makeText(mConetxt, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(LogisticsBean bean, String msg) {
                // Type 1 uses getShippingDataEms for the waybill number and the rows. Any other
                // value uses the first entry of getShippingData, and only when that list is not
                // empty. If the chosen list is null, the adapter keeps its current rows and the
                // waybill text is left unchanged.
                if (bean.getOrderDistributeType() == 1) {
                    binding.tvCompany.setText("中国邮政");
                    binding.tvTip.setText("本服务由中国邮政提供");
                    binding.tvDanhao.setText("运单号: " + bean.getShippingDataEms().getNu());
                    if (bean.getShippingDataEms().getData() != null) {
                        mAdapter.setNewData(bean.getShippingDataEms().getData());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    binding.tvCompany.setText("蜂鸟快递");
                    binding.tvTip.setText("本服务由蜂鸟快递提供");
                    if (bean.getShippingData() != null && bean.getShippingData().size() > 0) {
                        binding.tvDanhao.setText("运单号: " + bean.getShippingData().get(0).getHlBillno());
                    }
                    if (bean.getShippingData() != null) {
                        mAdapter.setNewData(bean.getShippingData());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Tells the server the notice was read. A success result is ignored, and a failure only shows
     * a toast.
     */
    private void readMsg(String noticeCode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> param = new HashMap<>();
        param.put("noticeCode", noticeCode);
        Log.i("TAG", FJsonUtils.toJson(param));
        apiSubscribe.readMsg(this, param, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String err, int errCode) {
                Log.v("zzz", "onNetFault" + err);
                Toast.makeText(mConetxt, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {

            }
        });
    }

    private void getOrderDetail(String orderCode) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(param));
        apiSubscribe.getOrderDetail(this, param, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<OrderBean>() {
            @Override
            public void onNetFault(String err, int errCode) {
                Log.v("zzz", "onNetFault" + err);
                Toast.makeText(mConetxt, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(OrderBean bean, String msg) {
                // The field must be set before initData, because initData and the adapter setup
                // read it.
                orderBean = bean;
                initData();
            }
        });
    }

    private void initData() {
        initOrderRecyclerView();
        // The store name comes from the first detail line only; with no lines it keeps its layout
        // value.
        if (orderBean.getOrdersDetailList() != null && orderBean.getOrdersDetailList().size() > 0) {
            binding.tvStoreName.setText(orderBean.getOrdersDetailList().get(0).getShopName());
        }
    }

    private void initOrderRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvGood.setLayoutManager(linearLayoutManager);
        // The adapter's mode is the order status when refundStatus is empty, and 1 otherwise. For
        // example, refundStatus "" with orderStatus 4 gives 4, while refundStatus "2" gives 1.
        if (TextUtils.isEmpty(orderBean.getRefundStatus())) {
            orderAdapter = new OrderGoodAdapter(new ArrayList<>(), orderBean.getOrderStatus());
        } else {
            //退款中传1
            orderAdapter = new OrderGoodAdapter(new ArrayList<>(), 1);
        }
        orderAdapter.openLoadAnimation();
        binding.rvGood.setAdapter(orderAdapter);
        if (orderBean.getOrdersDetailList() != null) {
            orderAdapter.setNewData(orderBean.getOrdersDetailList());
        }
        // setNewData replaces the data, so when both lists are present the refund detail list is
        // the one that is shown.
        if (orderBean.getScEcomRefundOrderDetailList() != null) {
            orderAdapter.setNewData(orderBean.getScEcomRefundOrderDetailList());
        }
        orderAdapter.notifyDataSetChanged();
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_comment:
                        // Status 4 opens the comment screen for the tapped row with request code
                        // 199, and status 2 opens feedback for the whole order with type 1. Other
                        // statuses do nothing.
                        if (orderBean.getOrderStatus() == 4) {
                            Intent intent = new Intent(mConetxt, GoodCommentActivity.class);
                            // The row item is cast to Serializable, so items from both the detail
                            // list and the refund list must implement it.
                            intent.putExtra("bean", (Serializable) orderAdapter.getData().get(position));
                            startActivityForResult(intent, 199);
                        } else if (orderBean.getOrderStatus() == 2) {
                            Intent intent = new Intent(LogisticsListActivity.this, FeedbackSubmitActivity.class);
                            intent.putExtra("orderBean", orderBean);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }
}
