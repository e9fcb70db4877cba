/*
 * Shows the user's orders in a six-tab list, loaded from the server 20 rows at a time, and sends
 * taps on rows and row buttons to detail, payment, feedback, logistics or confirmation screens.
 * The selected tab is held in currentType (1 to 6), and it decides both the request and how the
 * adapter renders rows. Tab 6 calls getRefundList. The other tabs call getOrderList, which sends
 * orderStatus = currentType − 1 and leaves it out for tab 1. pageNum is shared state: every fresh
 * load (onResume, a tab change, a cancel or a receive) resets it to 1, and each successful page
 * advances it while rows remain, so load-more asks for the next page. Cancel and receive go
 * through a ConfirmDialog before calling the API, and then the order list is reloaded.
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

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.MyOrderAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityMyOrderBinding;
import com.sc.meihaomall.dialog.ConfirmDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.home.PayActivity;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyOrderActivity extends BaseActivity {

    ActivityMyOrderBinding binding;

    /**
     * Set from the "index" extra in init and then by tab selection; used as a 1-based tab index,
     * so currentType - 1 is the tab position.
     */
    private int currentType = 1;//1-全部；2-待付款；3-待发货；4-待收货；5-待评价；6-退换/售后

    private MyOrderAdapter mAdapter;

    /**
     * The 1-based page of the next request; it is advanced only after a page arrives that still
     * leaves rows to fetch.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        getSupportActionBar().hide();
        init();
    }

    private void init() {
        initBar();
        // Read before initTab, which selects tab index - 1, so the extra is expected to lie in
        // 1..6.
        currentType = getIntent().getIntExtra("index", 1);
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(true).init();
        initRecyclerView();
        initTab();
        // Registered after initTab, so the preselection made there fires no request; the first
        // load comes from onResume, which runs after onCreate.
        initEvent();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after paying or confirming elsewhere.
        // The list is reloaded from page 1 for the current tab.
        pageNum = 1;
        // The refund tab has its own endpoint and response shape, so it is loaded by a separate
        // method.
        if (currentType == 6) {
            getRefundList();
        } else {
            getOrderList();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        mlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mlayoutManager);
        // The adapter starts empty; rows arrive only through setNewData or addData in the response
        // callbacks.
        mAdapter = new MyOrderAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
    }

    private void initTab() {
        binding.tablayout.addTab(binding.tablayout.newTab().setText("全部"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("待付款"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("待发货"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("待收货"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("待评价"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("退换/售后"));
        // currentType is 1-based and tab positions are 0-based, so for example an index extra of 3
        // selects position 2.
        binding.tablayout.getTabAt(currentType - 1).select();
    }

    private void initEvent() {
        binding.tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions 0..5 map to currentType 1..6; the page is reset because the new tab's
                // list starts from its first page.
                currentType = tab.getPosition() + 1;
                pageNum = 1;
                // Checking position 5 is the same as checking currentType == 6 after the line
                // above.
                if (tab.getPosition() == 5) {
                    getRefundList();
                } else {
                    getOrderList();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows in the refund tab come from getRefundList, so they open the refund detail
                // screen; rows in every other tab open the order detail screen. The cast to
                // Serializable fails at runtime unless the row object implements it.
                if (currentType == 6) {
                    Intent intent = new Intent(mConetxt, RefundDetailActivity.class);
                    intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mConetxt, OrderDetailActivity.class);
                    intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                    startActivity(intent);
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The two row buttons are told apart by view id, and each one then acts according
                // to the row's orderStatus; statuses other than 1 to 4 do nothing.
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        // For btn_cancel, status 1 asks before cancelling, status 3 opens
                        // logistics by orderCode, and statuses 2 and 4 open different feedback
                        // screens with different extras ("type" 1 versus "isBack" 1).
                        switch (mAdapter.getData().get(position).getOrderStatus()) {
                            case 1://取消订单
                                showCalcelOrderDialog(position);
                                break;
                            case 2:
                                Intent intent = new Intent(MyOrderActivity.this, FeedbackSubmitActivity.class);
                                intent.putExtra("orderBean", (Serializable) mAdapter.getData().get(position));
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                break;
                            case 3://物流信息
                                Intent intent1 = new Intent(MyOrderActivity.this, LogisticsListActivity.class);
                                intent1.putExtra("orderCode", mAdapter.getData().get(position).getOrderCode());
                                startActivity(intent1);
                                break;
                            case 4:
                                Intent intent2 = new Intent(MyOrderActivity.this, FeedbackApplyActivity.class);
                                intent2.putExtra("orderBean", (Serializable) mAdapter.getData().get(position));
                                intent2.putExtra("isBack", 1);
                                startActivity(intent2);
                                break;
                        }

                        break;
                    case R.id.btn_pay:
                        Log.i("TAG", mAdapter.getData().get(position).getRefundStatus() + "----");
                        // A non-empty refundStatus takes priority: such a row opens refund detail
                        // whatever its orderStatus is.
                        if (!TextUtils.isEmpty(mAdapter.getData().get(position).getRefundStatus())) {
                            Intent intent = new Intent(mConetxt, RefundDetailActivity.class);
                            intent.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                            startActivity(intent);
                        } else {
                            // For btn_pay without a refund, status 1 opens payment, 2 opens
                            // feedback submission, 3 asks before confirming receipt, and 4 opens
                            // order detail.
                            switch (mAdapter.getData().get(position).getOrderStatus()) {
                                case 1://立即支付
                                    Intent intent = new Intent(MyOrderActivity.this, PayActivity.class);
                                    intent.putExtra("orderBean", (Serializable) mAdapter.getData().get(position));
                                    startActivity(intent);
                                    break;
                                case 2:
                                    Intent intent1 = new Intent(MyOrderActivity.this, FeedbackSubmitActivity.class);
                                    intent1.putExtra("orderBean", (Serializable) mAdapter.getData().get(position));
                                    intent1.putExtra("type", 1);
                                    startActivity(intent1);
                                    break;
                                case 3://确认收货
                                    showReceiveOrderDialog(position);
                                    break;
                                case 4:
                                    Intent intent2 = new Intent(MyOrderActivity.this, OrderDetailActivity.class);
                                    intent2.putExtra("bean", (Serializable) mAdapter.getData().get(position));
                                    startActivity(intent2);
                                    break;
                            }

                        }

                        break;
                }

            }
        });

        // Called by the adapter when the user reaches the end of the list while load-more is
        // enabled; it reuses pageNum, which the last successful page already advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (currentType == 6) {
                    getRefundList();
                } else {
                    getOrderList();
                }
            }
        }, binding.recyclerView);
    }

    /**
     * The position is captured now, but the order code is read from the row at that position only
     * when the user confirms.
     */
    private void showCalcelOrderDialog(int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "确定取消订单吗?");
        confirmDialog.setArguments(bundle);
        confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
            @Override
            public void onConfirm() {
                cancelOrder(mAdapter.getData().get(position).getOrderCode());
            }
        });
        confirmDialog.show(getFragmentManager(), "confirmDialog");
    }

    private void showReceiveOrderDialog(int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "确认收到货物了吗?");
        confirmDialog.setArguments(bundle);
        confirmDialog.setListener(new ConfirmDialog.OnSuccessListener() {
            @Override
            public void onConfirm() {
                onReceive(mAdapter.getData().get(position).getOrderCode());
            }
        });
        confirmDialog.show(getFragmentManager(), "confirmDialog");
    }

    /**
     * Builds the query from the current tab and page; for example tab 3 sends orderStatus "2", and
     * tab 1 sends no status filter. The page size is fixed at 20.
     */
    private void getOrderList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        if (currentType != 1) {
            map.put("orderStatus", "" + (currentType - 1));
        }
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "20");

        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        // The token comes from shared preferences, with an empty string used when none is stored.
        apiSubscribe.getOrderList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<OrderBean>>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                // On either kind of failure the load-more footer switches to its failed state;
                // pageNum is left unchanged, so a retry asks for the same page.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(PageListVO<OrderBean> data, String msg) {
                // Page 1 replaces the list and decides between the list and the empty view; later
                // pages only append and never toggle the empty view.
                if (pageNum == 1) {
                    if (data.getList() == null || data.getList().size() == 0) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.llNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(data.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(data.getList());
                }
                // Tells the adapter which tab the rows belong to, since the same OrderBean rows
                // are shown differently per tab.
                mAdapter.setType(currentType);
                mAdapter.notifyDataSetChanged();

                // Example: total 45. After page 1 the list holds 20, so pageNum becomes 2 and
                // load-more stays on; after page 3 it holds 45, and loadMoreEnd marks that no
                // pages remain.
                if (data.getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    /**
     * Same paging as getOrderList but with no status filter, and the rows are read from getRows
     * instead of getList.
     */
    private void getRefundList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "20");

        apiSubscribe.getRefundList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<OrderBean>>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(PageListVO<OrderBean> data, String msg) {
                if (pageNum == 1) {
                    // Refund responses carry their rows in getRows, where order responses use
                    // getList.
                    if (data.getRows() == null || data.getRows().size() == 0) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.llNoData.setVisibility(View.GONE);
                    }

                    mAdapter.setNewData(data.getRows());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Only later pages check for null before appending; on page 1 the rows go
                    // straight to setNewData.
                    if (data != null && data.getRows() != null) {
                        mAdapter.addData(data.getRows());
                    }
                }
                mAdapter.setType(currentType);
                mAdapter.notifyDataSetChanged();
                if (data.getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    /**
     * Sends only the order code; a failure just shows the message and leaves the list as it is.
     */
    private void cancelOrder(String code) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("orderCode", code);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        apiSubscribe.cancelOrder(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                Toast.makeText(mConetxt, "取消成功", Toast.LENGTH_SHORT).show();
                // On success the order list is requested again from page 1 with the current tab.
                pageNum = 1;
                getOrderList();
            }
        });
    }

    /**
     * Confirms receipt of the order with this code; it mirrors cancelOrder, with failures only
     * shown as a toast.
     */
    private void onReceive(String code) {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("orderCode", code);
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        apiSubscribe.onReceive(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int type) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                Toast.makeText(mConetxt, "收货成功", Toast.LENGTH_SHORT).show();
                // Same reload as after cancelling, from page 1 with the current tab.
                pageNum = 1;
                getOrderList();
            }
        });
    }

    /**
     * Only delegates to the superclass; screens started from here refresh this list through
     * onResume rather than through a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
