/*
 * Shows the signed-in user's invitation records as a paged list that loads more when scrolled to
 * the end. init builds the list and its adapter before initEvent attaches the back and load-more
 * listeners. Each onResume resets pageNum to 1 and fetches again. getNoticeList asks for fifteen
 * rows of page pageNum; page 1 replaces the list, later pages are appended, and pageNum moves on
 * only while the server total exceeds the rows loaded. An empty result shows the no-data view.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.InviteAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityInviteListBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.InviteBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InviteListActivity extends BaseActivity {
    ActivityInviteListBinding binding;
    private InviteAdapter mAdapter;
    /**
     * Next page to request, starting at 1; only a successful response moves it forward.
     */
    private int pageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_list);
        getSupportActionBar().hide();
        // initEvent attaches listeners to mAdapter, so init, which creates it, must run first.
        init();
        // 初始化点击监听
        initEvent();

    }

    private void init() {
        initBar();
        //初始化沉浸式
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();

        initRecyclerView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen becomes visible and reloads the list from the first page.
        pageNum = 1;
        getNoticeList();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Starts empty; rows only arrive through getNoticeList.
        mAdapter = new InviteAdapter(new ArrayList<InviteBean>());

        mAdapter.openLoadAnimation();
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();

        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(1, ContextCompat.getColor(this, R.color.bg_main), 2));
    }


    private void initEvent() {
        // 返回上一界面
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {

            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Requests pageNum, which the previous successful response has already moved to
                // the next page.
                getNoticeList();
            }
        }, binding.recyclerView);
    }


    private void getNoticeList() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        // Page size 15 also sets how many rows each load-more step adds.
        map.put("pageSize", "15");

        subscribe.invitationRecord(InviteListActivity.this, map, SharedPreferencesUtil.getData("token", "").toString(),
                new ResponseListener<PageListVO<InviteBean>>() {

                    @Override
                    public void onNetFault(String msg, int errorCode) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                        // Marks the load-more attempt as failed without touching pageNum, so the
                        // same page is asked for again next time.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onDataFault(String msg, int errorCode) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onDataSuccess(PageListVO<InviteBean> data, String Msg) {
                        // Page 1 replaces whatever was shown, which keeps a reload from onResume
                        // from duplicating rows.
                        if (pageNum == 1) {
                            mAdapter.setNewData(data.getRows());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.addData(data.getRows());
                        }
                        // Example: total 40, after page 1 holds 15 rows, so pageNum becomes 2;
                        // after page 3 it holds 40, which is not greater, so loading more ends.
                        if (data.getTotal() > mAdapter.getData().size()) {
                            pageNum += 1;
                            mAdapter.loadMoreComplete();  //加载完成
                            mAdapter.setEnableLoadMore(true);
                        } else {
                            mAdapter.loadMoreEnd(false);
                        }

                        // The no-data view is only ever made visible here, never hidden again.
                        if (mAdapter.getData().size() == 0) {
                            binding.llNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


}
