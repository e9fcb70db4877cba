/*
 * Shows the user's coupons under three tabs and pages through them 15 at a time, sending the
 * selected tab's index to the server as isUse. The tab listener, onResume and the load-more
 * callback share currentType and pageNum, resetting or reading them before getList builds the
 * request. getList records the tab it was issued for and drops a response that arrives after the
 * user has switched tabs. Tapping a coupon's button closes the screen with result code 101.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.CouponAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityCouponBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CouponBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponActivity extends BaseActivity {
    ActivityCouponBinding binding;
    private CouponAdapter mAdapter;
    /**
     * Index of the selected tab. It is also the isUse request value and is passed to the adapter
     * through setType. It starts from the intent's index extra, with a default of 0.
     */
    private int currentType = 0;
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        getSupportActionBar().hide();
        init();
    }

    private void init() {
        initBar();
        currentType = getIntent().getIntExtra("index", 0);
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(true).init();
        initRecyclerView();
        // initTab selects the starting tab before initEvent attaches the tab listener, so that
        // selection sends no request. The first load comes from onResume.
        initTab();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getList();

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CouponAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();

        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
    }

    private void initTab() {
        binding.tablayout.addTab(binding.tablayout.newTab().setText("可使用"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("已使用"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("已过期"));
        // currentType must be 0, 1 or 2 here, matching the three tabs just added.
        binding.tablayout.getTabAt(currentType).select();

    }

    private void initEvent() {
        binding.tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Switching tabs restarts paging at page 1, so the response replaces the list
                // instead of appending.
                currentType = tab.getPosition();
                pageNum = 1;
                getList();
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

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn) {
                    // Closes with result code 101 and no data intent, so the caller learns only
                    // that a coupon's button was tapped, not which coupon.
                    setResult(101);
                    finish();
                }
            }
        });
        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mConetxt, WebViewActivity.class);
                intent.putExtra("url", "http://app2.mall.example/profile/upload/20210427/cms/text.html?id=638252F3AECD4CD185A96F10DA4DA621");
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests pageNum, which the last successful page already advanced.
                getList();

            }
        }, binding.recyclerView);
    }

    private void getList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        // Captured so the callback can tell whether the tab changed while this request was in
        // flight. A page requested for tab 0 is ignored if tab 2 is showing when it arrives.
        final int requestType = currentType;
        Map<String, String> map = new HashMap<>();
        map.put("isUse", currentType + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        apiSubscribe.getCoupon(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<CouponBean>>() {
            @Override
            public void onDataSuccess(PageListVO<CouponBean> data, String message) {
                Log.i("TAG", FJsonUtils.toJson(data));
                if (requestType != currentType) {
                    return;
                }
                // The adapter receives the tab type before the rows are bound.
                mAdapter.setType(currentType);
                if (pageNum == 1) {
                    // Coupons come back in the rows field of the page object. Page 1 replaces the
                    // list and later pages append.
                    mAdapter.setNewData(data.getRows());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(data.getRows());
                }
                // With a total of 20, the first page leaves 15 rows, so pageNum becomes 2. After
                // the second page, 20 rows equal the total and loading ends.
                if (data.getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd(false);
                }
                // Checked after the merge, so the empty-state view shows only when no coupon of
                // this tab has been loaded at all.
                if (mAdapter.getData().size() == 0) {
                    binding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDataFault(String error, int code) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
                // pageNum is left unchanged, so the next load-more attempt repeats the failed
                // page.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onNetFault(String error, int errorCode) {
                Log.v("zzz", "onNetFault" + error);
                Toast.makeText(mConetxt, error, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
