/*
 * Shows the user's points history as a paged list and, on request, the points rules in a dialog.
 * The balance text comes from the launching intent, and every onResume reloads the list from page
 * 1. getList loads the first page and also serves the adapter's load-more callback, with pageNum
 * holding the next page to fetch.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.PointAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityPointListBinding;
import com.sc.meihaomall.dialog.PointRuleDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.BalanceBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.RuleBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PointListActivity extends BaseActivity {
    ActivityPointListBinding binding;
    private PointAdapter mAdapter;
    /**
     * Next page to request; onResume resets it, and it advances only after a page arrives while
     * more rows remain.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_list);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true).init();

        initRecyclerView();
        // Displays the "balance" extra as given, without a request of its own.
        binding.tvPoint.setText(getIntent().getStringExtra("balance"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page, which replaces the list.
        pageNum = 1;
        getList();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new PointAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        // Starts empty; the first page comes from the getList call in onResume.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);


    }


    private void initEvent() {
        binding.flBack.setOnClickListener(v -> finish());

        binding.flRule.setOnClickListener(v -> {
            getRule();
        });

        // Item taps are registered but do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Fires when the list scrolls near its end; getList then fetches pageNum, which the last
        // success already advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        },binding.recyclerView);
    }

    private void getList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        Map<String, String> map = new HashMap<>();
        // Fixed page size of 15; accountType "5" is sent as given.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "15");
        map.put("accountType","5");
        apiSubscribe.getBalanceList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<BalanceBean>>() {
            @Override
            public void onNetFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
                // A failure leaves pageNum unchanged, so the next load-more asks for the same page
                // again.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(PageListVO<BalanceBean> mData, String message) {
                // Page 1 replaces the data, and later pages append to it.
                if (pageNum == 1) {
                    mAdapter.setNewData(mData.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(mData.getList());
                }
                // More pages remain while the server total exceeds the rows held. With a total of
                // 40, the loads give 15, 30 and then 40 rows, so pageNum moves to 2, then 3, and
                // the third page ends loading.
                if (mData.getTotal() > mAdapter.getData().size()) {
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
     * Requests the rules with empty parameters and passes the returned text to PointRuleDialog
     * under the "rule" argument.
     */
    private void getRule() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        Map<String, String> params = new HashMap<>();
        apiSubscribe.getIntegralRule(this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<RuleBean>() {
            @Override
            public void onNetFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(RuleBean mData, String message) {
                PointRuleDialog dialog = new PointRuleDialog();
                Bundle bundle = new Bundle();
                bundle.putString("rule",mData.getRule());
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(),"dialog");
            }
        });
    }
}
