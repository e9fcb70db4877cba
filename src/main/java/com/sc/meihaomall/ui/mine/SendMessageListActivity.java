/*
 * Shows the user's feedback messages as a paged vertical list, fetched from the server through
 * getFeedBackList 15 rows at a time. onResume resets pageNum and fetches the first page; after
 * that, each load-more callback from the adapter fetches whatever page pageNum holds. The shared
 * pageNum field decides whether a response replaces the list or is appended to it. It moves
 * forward only after a successful response that leaves rows still on the server, so a failed
 * request retries the same page.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.ResMessageAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySendMessageListBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.ResMessageBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SendMessageListActivity extends BaseActivity{

    ActivitySendMessageListBinding binding;

    private ResMessageAdapter mAdapter;

    /**
     * Page number sent with the next request, counted from 1.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_message_list);
        getSupportActionBar().hide();

        init();
        initEvent();
    }

    private void init() {
        initBar();
        // Status bar styling goes through the inherited immersionBar, configured after initBar()
        // has run.
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.top_color)
                .keyboardEnable(true).init();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every return to the screen and starts again from page 1, which replaces
        // the list; any later page is appended.
        pageNum = 1;
        getNoticeList();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Starts with an empty list; rows appear only after the first response reaches
        // onDataSuccess.
        mAdapter = new ResMessageAdapter(new ArrayList<>());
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
        // BaseQuickAdapter calls this when the list is scrolled to its end; it reuses pageNum as
        // last advanced in onDataSuccess.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getNoticeList();
            }
        }, binding.recyclerView);
    }

    private void getNoticeList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(SendMessageListActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "15");
        // The token comes from SharedPreferences and is an empty string when none is stored.
        apiSubscribe.getFeedBackList(SendMessageListActivity.this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<ResMessageBean>>() {
            @Override
            public void onNetFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
                // pageNum was not incremented, so a retried load-more asks for the same page
                // again.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataFault(String info, int errorCode) {
                Log.v("zzz", "onNetFault" + info);
                Toast.makeText(mConetxt, info, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(PageListVO<ResMessageBean> data, String info) {
                // Page 1 replaces the data, which drops rows left from an earlier visit to the
                // screen.
                if(pageNum==1) {
                    mAdapter.setNewData(data.getRows());
                    mAdapter.notifyDataSetChanged();
                }
                else {
                    mAdapter.addData(data.getRows());
                }

                // Compares the server's total with the rows now held, e.g. total 40: after pages 1
                // and 2 there are 30 rows, so pageNum becomes 3; after page 3 there are 40, so
                // loading ends.
                if (data.getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    // Passing false keeps the end-of-list footer visible rather than hiding it.
                    mAdapter.loadMoreEnd(false);
                }
            }
        });
    }

}
