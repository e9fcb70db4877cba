/*
 * Shows the user's notices in pages of 15 and reloads from the first page every time the screen
 * resumes. Tapping a notice opens LogisticsListActivity with the notice's excode as the order code
 * and its notice code, which marks it read there; the list reloads on return. Scrolling to the end
 * requests the page in pageNum, and pageNum moves forward only after a success that leaves more
 * rows on the server.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.MessageAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityMessageListBindingImpl;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.NoticeBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageListActivity extends BaseActivity {
    ActivityMessageListBindingImpl binding;
    private MessageAdapter mAdapter;
    /**
     * The 1-based page to request next; onResume resets it, and a successful load that leaves more
     * rows moves it up by one.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload the list from the first page
        pageNum = 1;
        getNoticeList();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MessageAdapter(new ArrayList<>());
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

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mConetxt, LogisticsListActivity.class);
                // The notice's excode is passed as the order code that LogisticsListActivity uses
                // to look up tracking.
                intent.putExtra("orderCode", mAdapter.getData().get(position).getNoticeExcode());
                intent.putExtra("noticeCode", mAdapter.getData().get(position).getNoticeCode());
                startActivity(intent);
            }
        });
        // The listener is bound to the RecyclerView and fires when the list scrolls near its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getNoticeList();
            }
        }, binding.recyclerView);
    }

    /**
     * Requests page pageNum; the success callback decides whether to replace the rows or append
     * them.
     */
    private void getNoticeList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", 15 + "");
        apiSubscribe.getNoticeList(this, param, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<NoticeBean>>() {
            @Override
            public void onNetFault(String err, int errCode) {
                Log.v("zzz", "onNetFault" + err);
                Toast.makeText(mConetxt, err, Toast.LENGTH_SHORT).show();
                // loadMoreFail leaves pageNum unchanged, so a retry asks for the same page again.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataFault(String errMsg, int errCode) {
                Log.v("zzz", "onNetFault" + errMsg);
                Toast.makeText(mConetxt, errMsg, Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onDataSuccess(PageListVO<NoticeBean> bean, String msg) {
                // Page 1 replaces the rows, which also clears anything left from before onResume.
                if (pageNum == 1) {
                    mAdapter.setNewData(bean.getRows());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(bean.getRows());
                }

                // For example, with a total of 40 the first page leaves 15 rows, so pageNum
                // becomes 2. After the third page there are 40 rows, and loadMoreEnd(false) stops
                // further loading while still showing the end-of-list footer.
                if (bean.getTotal() > mAdapter.getData().size()) {
                    pageNum++;
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd(false);
                }

            }
        });
    }
}
