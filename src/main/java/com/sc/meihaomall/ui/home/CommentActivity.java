/*
 * Shows the comments for one product: it reads a GoodBean from the launching intent, sets up an
 * empty vertical list, then asks for the first page of comments for that product's shop and PLU
 * codes. The request goes through ApiSubscribe with the token saved in SharedPreferences. Either
 * kind of failure only logs and shows a toast, while a success fills the list or switches to the
 * no-data panel. onCreate must bind the layout before init and initEvent, since every later step
 * reaches views through binding.
 */
package com.sc.meihaomall.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.CommentAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityCommentBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CommentGoodBean;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommentActivity extends BaseActivity {

    private CommentAdapter mAdapter;
    ActivityCommentBinding binding;
    private GoodBean mGoodBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Assigned before init and initEvent, because both use binding to reach their views.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_comment);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {

        initBar();
        immersionBar.
                fitsSystemWindows(true).
                statusBarDarkFont(true, 0.2f).
                statusBarColor(R.color.top_color).
                keyboardEnable(true).init();
        // getList reads shopCode and pluCode from this bean, so the starting intent must carry a
        // GoodBean under the "bean" key.
        mGoodBean = (GoodBean) getIntent().getSerializableExtra("bean");
        // The adapter has to exist before getList runs, since the response callback calls
        // setNewData and notifyDataSetChanged on mAdapter.
        initRecyclerView();
        getList();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new CommentAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        // The list starts empty, so nothing shows until the response arrives.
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
    }

    private void getList() {

        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        map.put("shopCode",mGoodBean.getShopCode());
        map.put("pluCode",mGoodBean.getPluCode());
        // Only page 1 of up to 15 comments is requested; nothing in this class loads further
        // pages.
        map.put("pageNum","1");
        map.put("pageSize","15");
        Log.i("TAG", GsonUtils.getInstance().gsonToString(map));
        apiSubscribe.getGoodCommentList(this, map, SharedPreferencesUtil.getData("token","").toString(), new ResponseListener<PageListVO<CommentGoodBean>>() {
            @Override
            public void onNetFault(String errorMsg, int errorCode) {
                Log.v("zzz","onNetFault"+errorMsg);
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int errorCode) {
                // A data fault is handled exactly like a network fault, log text included.
                Log.v("zzz","onNetFault"+errorMsg);
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PageListVO<CommentGoodBean> response, String message) {
                // A null list and an empty list are treated the same. For example, a product with
                // 0 comments hides the list and shows llNoData.
                if (response.getList()==null||response.getList().size()==0){
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                }else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                }
                // Replaces the adapter's contents with this page rather than appending to them.
                mAdapter.setNewData(response.getList());
                mAdapter.notifyDataSetChanged();



            }


        });

    }


}
