/*
 * Shows the user's balance and a paged list of balance records, with a button that opens the
 * withdrawal screen. The balance text comes from the launching intent's "balance" extra and is
 * passed on to WithdrawActivity. getList fetches records 15 at a time with the stored token.
 * onResume restarts at page 1, and the adapter's load-more callback asks for the next page.
 * pageNum moves forward only after a page arrives and the server reports more records.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.BalanceAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityBalanceListBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.BalanceBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BalanceListActivity extends BaseActivity {
    ActivityBalanceListBinding binding;
    private BalanceAdapter mAdapter;
    /**
     * Page that getList will request next. Only the success handler increments it. A value of 1
     * makes the response replace the list instead of appending to it.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_list);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.top_color).keyboardEnable(true).init();
        initRecyclerView();
        // String concatenation turns a missing extra into the word null after the yuan sign.
        binding.tvPrice.setText("￥" + getIntent().getStringExtra("balance"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first start, reloading from page 1.
        pageNum = 1;
        getList();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BalanceAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(mAdapter);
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
        // Fires when the list scrolls to its end while load more is enabled. pageNum already
        // points at the next page because the previous success handler advanced it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();

            }
        }, binding.recyclerView);
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WithdrawActivity.class);
                // Forwards the balance extra this screen received, not a value computed from the
                // fetched records.
                intent.putExtra("balance", getIntent().getStringExtra("balance"));
                startActivity(intent);
            }
        });


    }

    private void getList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        map.put("accountType", "1");
        // The token saved in shared preferences authenticates the request. An empty string is sent
        // when none is stored.
        apiSubscribe.getBalanceList(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<BalanceBean>>() {
            @Override
            public void onDataSuccess(PageListVO<BalanceBean> data, String message) {
                // Page 1 replaces the adapter's data, so a reload from onResume doesn't duplicate
                // rows. Later pages append.
                if (pageNum == 1) {
                    mAdapter.setNewData(data.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(data.getList());
                }
                // Compares the server total with the rows now held. With a total of 40, the first
                // two pages leave 15 and then 30 rows, so pageNum becomes 2 and then 3. After the
                // third page, 40 is not more than 40, and loadMoreEnd stops further requests.
                if (data.getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd(false);
                }
            }

            @Override
            public void onDataFault(String error, int code) {
                // pageNum was not advanced, so the next load-more request asks for the same page
                // again.
                mAdapter.loadMoreFail();
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetFault(String error, int errorCode) {
                mAdapter.loadMoreFail();
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
