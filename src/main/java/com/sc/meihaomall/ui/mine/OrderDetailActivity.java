/*
 * Shows one order's details and action buttons. The order comes either from a server fetch by
 * order code or from a serialized OrderBean in the launching intent. onCreate inflates the
 * data-binding layout, then onRefresh picks the source; once orderBean is set, initData builds the
 * item list through initRecyclerView and fills the summary views. Both bottom buttons and the
 * buttons inside item rows dispatch on the order status to payment, refund, logistics or comment
 * screens, or to ConfirmDialog before a cancel or receive API call. A successful cancel or receive
 * closes the screen, while a successful single-item refund re-fetches the order.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.OrderGoodAdapter;
import com.sc.meihaomall.bean.MessageContentBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityOrderDetailBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.dialog.QrcodeDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.home.PayActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {

    ActivityOrderDetailBinding binding;
    /**
     * The order being shown; it is replaced whenever getOrderDetail succeeds, and the click
     * handlers read it at click time, so they always act on the latest loaded order.
     */
    private OrderBean orderBean;
    /**
     * Read from the "isBack" intent extra, defaulting to 0; the value 1 forces adapter mode 2,
     * relabels the status-4 cancel button, and sends the status-4 row comment button to
     * FeedbackApplyActivity.
     */
    private int isBack;
    private OrderGoodAdapter mAdapter;

    private String orderCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and returns the generated binding that all view
        // access below goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);

        // The built-in action bar is hidden because the layout supplies its own back control,
        // flBack.
        getSupportActionBar().hide();

        init();

        // Listeners are attached after init, but they only read orderBean when clicked, so an
        // unfinished network fetch does not affect wiring them.
        initEvent();
    }

    private void init() {
        initBar();
        // Status bar is white with dark icons, content fits below the system bars, and keyboard
        // adjustment is enabled for this screen.
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .init();

        onRefresh();
    }

    /**
     * Picks the order source in priority order: a "data" JSON message whose order code is fetched,
     * then an order number in "no" that is fetched, and otherwise a serialized "bean" that is
     * rendered without any request.
     */
    private void onRefresh() {
        String data=getIntent().getStringExtra("data");
        String no=getIntent().getStringExtra("no");
        isBack = getIntent().getIntExtra("isBack",0);
        if (!TextUtils.isEmpty(data)) {
            MessageContentBean bean= FJsonUtils.fromJson(data,MessageContentBean.class);
            // The fetch is asynchronous, so initData runs later from getOrderDetail's success
            // callback rather than here.
            getOrderDetail(bean.getOrderCode());
        }else if(!TextUtils.isEmpty(no)){
            getOrderDetail(no);
        } else {
            orderBean = (OrderBean) getIntent().getSerializableExtra("bean");



            // The "bean" path renders at once; initData dereferences orderBean, so this path
            // expects the extra to be present.
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The adapter's second argument picks its display mode: 2 when isBack is 1; otherwise the
     * order status when there is no refund status, else 1. For example, status 3 with an empty
     * refund status builds mode 3, and the same order with any refund status builds mode 1.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);


        if (isBack == 1) {
            mAdapter = new OrderGoodAdapter(new ArrayList<OrderBean.Item>(), 2);
        } else {
            if (TextUtils.isEmpty(orderBean.getRefundStatus())) {
                mAdapter = new OrderGoodAdapter(new ArrayList<OrderBean.Item>(), orderBean.getOrderStatus());
            }else{
                mAdapter = new OrderGoodAdapter(new ArrayList<OrderBean.Item>(), 1);
            }
        }
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);

        // If both lists are present, the refund list wins because its setNewData call runs second
        // and replaces the data set.
        if (orderBean.getOrdersDetailList()!=null) {
            mAdapter.setNewData(orderBean.getOrdersDetailList());
        }
        if (orderBean.getScEcomRefundOrderDetailList()!=null) {
            mAdapter.setNewData(orderBean.getScEcomRefundOrderDetailList());
        }

        mAdapter.notifyDataSetChanged();

        // Handles the refund and comment buttons drawn inside each item row; position is the
        // tapped row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_refund:
                        // Sends only the tapped item. For example, in a three-item order, tapping
                        // row 1 yields a copy whose detail list holds just item 1.
                        List<OrderBean.Item> mlist=new ArrayList<>();
                        mlist.add(orderBean.getOrdersDetailList().get(position));
                        // The JSON round trip makes a separate OrderBean. Replacing its detail
                        // list therefore leaves orderBean's own list untouched.
                        OrderBean mbean=FJsonUtils.fromJson(FJsonUtils.toJson(orderBean),OrderBean.class);
                        mbean.setOrdersDetailList(mlist);
                        Intent intent=new Intent(OrderDetailActivity.this, FeedbackSingalSubmitActivity.class);
                        intent.putExtra("orderBean", mbean);
                        intent.putExtra("type", 1);
                        // Request 102 is matched in onActivityResult, which reloads the order when
                        // this screen returns RESULT_OK.
                        startActivityForResult(intent, 102);
                        break;
                    // At status 4 the row button opens after-sales with the whole order when
                    // isBack is 1. Otherwise it opens GoodCommentActivity for the tapped adapter
                    // item under request 199. At status 2 it opens the refund form with type 1,
                    // and any other status does nothing.
                    case R.id.btn_comment:
                        if (orderBean.getOrderStatus() == 4) {
                            if (isBack == 1) {
                                Intent itt = new Intent(OrderDetailActivity.this, FeedbackApplyActivity.class);
                                itt.putExtra("orderBean", orderBean);
                                startActivity(itt);
                            } else {
                                Intent it = new Intent(mConetxt, GoodCommentActivity.class);
                                it.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                                startActivityForResult(it, 199);
                            }
                        }else if (orderBean.getOrderStatus() == 2) {
                            Intent itt = new Intent(OrderDetailActivity.this, FeedbackSubmitActivity.class);
                            itt.putExtra("orderBean", orderBean);
                            itt.putExtra("type", 1);
                            startActivity(itt);
                        }
                        break;
                }
            }
        });


    }

    /**
     * Requires orderBean to be set. It rebuilds the list first, then fills the views from the
     * regular detail list, then from the refund detail list. When both are present, the refund
     * block runs last and overrides the store name and total and hides both buttons.
     */
    private void initData() {


        initRecyclerView();


        if (orderBean.getOrdersDetailList() != null) {
            // The store name is taken from the first item only.
            binding.tvStoreName.setText(orderBean.getOrdersDetailList().get(0).getShopName());
            // Amounts are turned into strings by concatenating with an empty string so
            // StringUtil.save2 can take them, then prefixed with the yuan sign.
            binding.tvTotalprice.setText("￥" + StringUtil.save2(orderBean.getoOrderMoney() + ""));
            binding.tvShifuQuan.setText("￥" + StringUtil.save2(orderBean.getoOrderMoneyShifu() + ""));
            binding.tvOrderno.setText(orderBean.getOrderno());
            binding.tvDesc.setText(orderBean.getStatusRemark());

            //如果存在满减活动，显示满减活动金额
            if (!TextUtils.isEmpty(orderBean.getActivityName())) {
                // This row is only ever made visible here, so with no activity name its visibility
                // is whatever the layout declares.
                binding.llAct.setVisibility(View.VISIBLE);
                binding.tvActName.setText(orderBean.getActivityName());
                binding.tvActPrice.setText("-￥" + StringUtil.save2(orderBean.getActivityYouhuiMoney()));
            }

            //如果存在自提门店名称，显示自提门店名称，否则隐藏自提布局
            if (!TextUtils.isEmpty(orderBean.getSeflMentionShopName())) {
                binding.tvZitiName.setText(orderBean.getSeflMentionShopName());
            }else{
                binding.llZitiName.setVisibility(View.GONE);
            }

            //会员优惠金额
            if (!TextUtils.isEmpty(orderBean.getoOrderYouhui())) {
                // Each discount and payment line below is written only when its value is
                // non-empty; otherwise the layout's default text stays.
                binding.tvYouhuiQuan.setText("-￥" + StringUtil.save2(orderBean.getoOrderYouhui()));
            }

            //运费优惠金额
            if (!TextUtils.isEmpty(orderBean.getoOrderYunfei())) {
                binding.tvYunfeiQuan.setText("-￥" + StringUtil.save2(orderBean.getoOrderYunfei()));
            }

            //余额支付金额
            if (!TextUtils.isEmpty(orderBean.getOfflineMoney())) {
                binding.tvYueQuan.setText("￥" + StringUtil.save2(orderBean.getOfflineMoney()));
            }

            //三方支付金额
            if (!TextUtils.isEmpty(orderBean.getOnlineMoney())) {
                binding.tvThreeQuan.setText("￥" + StringUtil.save2(orderBean.getOnlineMoney()));
            }

            binding.tvOrderTime.setText(orderBean.getoOrderWdate());
            binding.tvPayTime.setText(orderBean.getoPayDate());
            binding.tvDealTime.setText(orderBean.getoDealTime());
            binding.tvFinishTime.setText(orderBean.getoCompleteDate());
            // The payment-type row is hidden when no payment type name exists and shown otherwise,
            // so a reload can switch it either way.
            if (TextUtils.isEmpty(orderBean.getPayTypeName())) {
                binding.llPaytype.setVisibility(View.GONE);
            } else {
                binding.llPaytype.setVisibility(View.VISIBLE);
                binding.tvPaytype.setText(orderBean.getPayTypeName());
            }
            binding.tvRemark.setText(orderBean.getoCustomerRemark());
            binding.tvAddress.setText(orderBean.getUserName2() + "  " + orderBean.getUserMobile());
            binding.tvUsername.setText(orderBean.getAddrAddr());
            Log.i("TAG",FJsonUtils.toJson(orderBean));

            // Sets the status text and configures the two buttons per status. The button labels
            // here must stay in step with the same status switches in initEvent, which decide what
            // a tap does. Status 1, awaiting payment, shows cancel and pay and hides the paid,
            // dealt and finished time rows.
            if (orderBean.getOrderStatus() == 1) {
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.VISIBLE);
                binding.btnPay.setText("去支付");

                binding.tvStatus.setText("待付款");
                binding.llPaytime.setVisibility(View.GONE);
                binding.llDealtime.setVisibility(View.GONE);
                binding.llFinishtime.setVisibility(View.GONE);
            }else if (orderBean.getOrderStatus() == 2) {
                // Status 2, awaiting shipment, repurposes the cancel button as "apply for refund"
                // and hides the pay button.
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.GONE);
                binding.btnCancel.setText("申请退款");

                binding.tvStatus.setText("待发货");
                binding.llDealtime.setVisibility(View.GONE);
                binding.llFinishtime.setVisibility(View.GONE);
            } else if (orderBean.getOrderStatus() == 3) {
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.VISIBLE);
                binding.llDealtime.setVisibility(View.GONE);
                binding.llFinishtime.setVisibility(View.GONE);
                binding.btnPay.setText("确认收货");
                // Shipping type "1" is store pickup (see the label below), so there is no
                // logistics to view and the cancel button is hidden.
                if ("1".equals(orderBean.getShippingType())) {
                    binding.btnCancel.setVisibility(View.GONE);
                } else {
                    binding.btnCancel.setText("查看物流");
                }

                binding.tvStatus.setText("待收货");
            } else if (orderBean.getOrderStatus() == 4) {
                // Status 4, awaiting review, labels the pay button "review now" and the cancel
                // button as refund or after-sales depending on isBack.
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.VISIBLE);
                binding.llFinishtime.setVisibility(View.GONE);

                binding.tvStatus.setText("待评价");
                binding.btnPay.setText("立即评价");
                if (isBack == 1) {
                    binding.btnCancel.setText("申请退款");
                } else {
                    binding.btnCancel.setText("申请售后");
                }
            } else if (orderBean.getOrderStatus() == 5) {
                binding.tvStatus.setText("已完成");
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnPay.setVisibility(View.GONE);
            } else {
                // Statuses 30 and 6 through 10 get their own label (10 clears it); any other code
                // keeps the previous text, and all of them hide the buttons.
                if (orderBean.getOrderStatus() == 30) {
                    binding.tvStatus.setText("已关闭");
                }else if (orderBean.getOrderStatus() == 6) {
                    binding.tvStatus.setText("待服务");
                }else if (orderBean.getOrderStatus() == 7) {
                    binding.tvStatus.setText("退款待审核");
                }else if (orderBean.getOrderStatus() == 8) {
                    binding.tvStatus.setText("退款已同意");
                }else if (orderBean.getOrderStatus() == 9) {
                    binding.tvStatus.setText("退款已拒绝");
                }else if (orderBean.getOrderStatus() == 10) {
                    binding.tvStatus.setText("");
                }
                // every other status hides the action buttons and the deal/finish rows
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnPay.setVisibility(View.GONE);
                binding.llDealtime.setVisibility(View.GONE);
                binding.llFinishtime.setVisibility(View.GONE);
            }


            // Shipping type "0" means home delivery and "1" store pickup; any other value leaves
            // the field untouched.
            if ("0".equals(orderBean.getShippingType())) {
                binding.tvPeisongType.setText("配送到家");
            } else if ("1".equals(orderBean.getShippingType())) {
                binding.tvPeisongType.setText("门店自提");
            }

            // Resets the description before the pickup-code override, so only status 3 with a
            // pickup code replaces the status remark.
            binding.tvDesc.setText(orderBean.getStatusRemark());
            if (orderBean.getOrderStatus() == 3) {
                if (!TextUtils.isEmpty(orderBean.getPickupCode())) {
                    binding.tvDesc.setText("自提码: " + orderBean.getPickupCode());
                    // The QR area appears only for a status-3 order that has a pickup code.
                    // Tapping it opens QrcodeDialog with the order number under "no".
                    binding.flQr.setVisibility(View.VISIBLE);
                    binding.flQr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QrcodeDialog dialog = new QrcodeDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("no", orderBean.getOrderno());
                            dialog.setArguments(bundle);
                            dialog.show(getFragmentManager(), "qrCodeDialog");
                        }
                    });
                }
            }


        }

        if (orderBean.getScEcomRefundOrderDetailList()!=null) {
            binding.tvStoreName.setText(orderBean.getScEcomRefundOrderDetailList().get(0).getShopName());
            // The refund total shows applyRefundMoney as is, without the save2 step used for the
            // other amounts.
            binding.tvTotalprice.setText("￥" + orderBean.getApplyRefundMoney());
            binding.tvOrderno.setText(orderBean.getOrderno());
            // Both buttons are hidden for refund orders, leaving only the per-row buttons as
            // actions.
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
        }


    }

    private void initEvent() {

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancel-button actions by status: 1 confirms cancellation, 2 opens the refund
                // form with type 1, 3 opens the logistics list by order code, and 4 opens
                // after-sales with the whole order for either isBack value. Other statuses do
                // nothing.
                switch (orderBean.getOrderStatus()) {
                    case 1:
                        showCalcelOrderDialog();
                        break;
                    case 2:
                        Intent intent=new Intent(OrderDetailActivity.this, FeedbackSubmitActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent in = new Intent(mConetxt, LogisticsListActivity.class);
                        in.putExtra("orderCode", orderBean.getOrderCode());
                        startActivity(in);
                        break;
                    case 4:
                        if (isBack == 1) {
                            Intent it = new Intent(OrderDetailActivity.this, FeedbackApplyActivity.class);
                            it.putExtra("orderBean", orderBean);
                            startActivity(it);
                        } else {
                            Intent its = new Intent(OrderDetailActivity.this, FeedbackApplyActivity.class);
                            its.putExtra("orderBean", orderBean);
                            startActivity(its);
                        }
                        break;
                }
            }
        });

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay-button actions by status: 1 opens payment, 2 opens the refund form, 3
                // confirms receipt, and 4 opens the whole-order comment screen. Other statuses do
                // nothing.
                switch (orderBean.getOrderStatus()) {
                    case 1:
                        Intent intent = new Intent(OrderDetailActivity.this, PayActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intents=new Intent(OrderDetailActivity.this, FeedbackSubmitActivity.class);
                        intents.putExtra("orderBean", orderBean);
                        intents.putExtra("type", 1);
                        startActivity(intents);
                        break;
                    case 3:
                        showReceiveOrderDialog();
                        break;
                    case 4:
                            Intent itt = new Intent(mConetxt, OrderNewCommentActivity.class);
                            itt.putExtra("bean",orderBean);
                            // Request 100 has no handler of its own; only a returned result code
                            // 201 acts, by closing this screen.
                            startActivityForResult(itt,100);
                        break;
                }
            }
        });


    }

    /**
     * The cancel request is sent only from onConfirm, so dismissing the dialog leaves the order
     * unchanged.
     */
    private void showCalcelOrderDialog() {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "确定取消订单吗?");
        dialog.setArguments(bundle);
        dialog.setListener(new ConfirmDialog.OnSuccessListener() {
            @Override
            public void onConfirm() {
                cancelOrder(orderBean.getOrderCode());
            }
        });
        dialog.show(getFragmentManager(), "confirmDialog");
    }

    /**
     * Same confirm pattern as cancellation, guarding the receive call.
     */
    private void showReceiveOrderDialog() {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "确认收到货物了吗?");
        dialog.setArguments(bundle);
        dialog.setListener(new ConfirmDialog.OnSuccessListener() {
            @Override
            public void onConfirm() {
                onReceive(orderBean.getOrderCode());
            }
        });
        dialog.show(getFragmentManager(), "confirmDialog");
    }

    /**
     * Posts the order code with the token stored under "token", which falls back to an empty
     * string. Failures only show the returned message and keep the screen open.
     */
    private void cancelOrder(String orderCode) {
        ApiSubscribe subscribe = new ApiSubscribe(OrderDetailActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderCode", orderCode);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(params));
        subscribe.cancelOrder(OrderDetailActivity.this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                Toast.makeText(mConetxt, "取消成功", Toast.LENGTH_SHORT).show();
                // The screen closes on success instead of refreshing the shown order.
                finish();
            }
        });
    }

    /**
     * Mirrors cancelOrder for confirming receipt; success shows a toast and closes the screen.
     */
    private void onReceive(String orderCode) {
        ApiSubscribe subscribe = new ApiSubscribe(OrderDetailActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderCode", orderCode);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(params));
        subscribe.onReceive(OrderDetailActivity.this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                Toast.makeText(mConetxt, "收货成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }


    /**
     * Fetches the order by code. On success it replaces orderBean and reruns initData, which
     * builds a fresh adapter and reapplies every view. On failure it only shows a toast, so on a
     * first load the views stay unfilled.
     */
    private void getOrderDetail(String code) {
        ApiSubscribe subscribe = new ApiSubscribe(OrderDetailActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderCode", code);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(params));
        subscribe.getOrderDetail(OrderDetailActivity.this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<OrderBean>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(OrderBean data, String msg) {
                // Assigning before initData matters, because initData and all click handlers read
                // the field.
                orderBean = data;
                initData();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 201 closes the screen for any request, and it is checked first. For example,
        // request 102 returning 201 closes the screen instead of reloading.
        if (resultCode == 201) {
            finish();
        }else if (requestCode==102&&resultCode==RESULT_OK){
            // Reloads by the current order's code after a single-item refund succeeds, so the new
            // status and buttons appear.
            getOrderDetail(orderBean.getOrderCode());
        }
    }

}
