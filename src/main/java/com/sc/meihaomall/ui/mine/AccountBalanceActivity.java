/*
 * Shows the account balance and a paged list of recharge records, and opens the recharge screens.
 * The starting balance comes from the launching intent. Each recharge screen is started with
 * request code 101, so the "balance" extra it returns replaces the value shown. Each onResume
 * resets pageNum to 1 and reloads the first page. The adapter's load-more callback fetches later
 * pages through the same getList, which advances pageNum only after a page arrives and more rows
 * remain. A rule button fetches rule text from the server and shows it in a dialog.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.RechargeAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityAccountBalanceBinding;
import com.sc.meihaomall.dialog.RuleDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.PageListVO;
import com.sc.meihaomall.net.bean.RechargeBean;
import com.sc.meihaomall.net.bean.RuleBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccountBalanceActivity extends BaseActivity {//账户余额
    ActivityAccountBalanceBinding binding;
    private String id;
    private RechargeAdapter mAdapter;
    private String balance;
    private int type;
    /**
     * One-based page number sent as pageNum. It is reset to 1 in onResume and advanced by
     * getList's success handler only while the server total exceeds the rows held.
     */
    private int pageNum=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_balance);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)   //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true, 0.2f)  //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.main_blue)//指定状态栏颜色
                .keyboardEnable(true)
                .init();
        initRecyclerView();
        type = getIntent().getIntExtra("type",0);
        balance = getIntent().getStringExtra("balance");
        // Only a non-empty extra replaces the label, so a missing or empty extra leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(balance)){
            binding.tvBalance.setText(balance);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Going back to page 1 makes the success handler replace the rows rather than append, so
        // coming back from a recharge screen shows the records from the top.
        pageNum=1;
        getList();
    }
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no rows. They arrive from getList, which onResume calls after
        // onCreate has set everything up.
        mAdapter = new RechargeAdapter(new ArrayList<>());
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
        binding.flRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRule();
            }
        });
        binding.llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent=new Intent(mConetxt,RechargeActivity.class);
                // The type extra tells RechargeActivity this entry (2) apart from the one below
                // (3). All three entries share request code 101 and are handled alike in
                // onActivityResult.
                intent.putExtra("type",2);
                startActivityForResult(intent,101);
            }
        });
        binding.llWeichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mConetxt,RechargeActivity.class);
                intent.putExtra("type",3);
                startActivityForResult(intent,101);
            }
        });
        binding.llCzk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mConetxt,RechargeCzkActivity.class);
                startActivityForResult(intent,101);
            }
        });

        // Reaching the end of the list calls getList with the pageNum left by the last success,
        // which fetches the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        }, binding.recyclerView);


    }
    private void getList(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", ""+pageNum);
        // Page size 15 pairs with the total check below. With a total of 40, three pages leave 15,
        // 30 and 40 rows held, and only after the third does loading end.
        params.put("pageSize", "15");
        apiSubscribe.rechargeRecord(this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PageListVO<RechargeBean>>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt,msg,Toast.LENGTH_SHORT).show();
                // pageNum is not changed on failure, so the next load-more request asks for the
                // same page again.
                mAdapter.loadMoreFail();
            }
            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt,msg,Toast.LENGTH_SHORT).show();
                mAdapter.loadMoreFail();
            }
            @Override
            public void onDataSuccess(PageListVO<RechargeBean> data, String msg) {
                // Page 1 replaces the rows, dropping any held from before a resume; later pages
                // are appended.
                if (pageNum == 1) {
                    mAdapter.setNewData(data.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addData(data.getList());
                }
                // Compares the server total with all rows now held. If more remain, pageNum moves
                // on and loading stays open; otherwise loading is marked as ended.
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
     * Sends only the token, with an empty parameter map, and passes the returned rule text to
     * RuleDialog through its arguments under the key "rule".
     */
    private void getRule(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();

        apiSubscribe.shoppingAccountRule(this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<RuleBean>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt,msg,Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz","onNetFault"+msg);
                Toast.makeText(mConetxt,msg,Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onDataSuccess(RuleBean data, String msg) {
                RuleDialog ruleDialog=new RuleDialog();
                Bundle bundle=new Bundle();
                bundle.putString("rule",data.getRule());
                ruleDialog.setArguments(bundle);
                ruleDialog.show(getFragmentManager(),"ruleDialog");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data updates the label, so a cancelled recharge
        // keeps the balance shown. The records list is reloaded separately by onResume, which runs
        // after this callback.
        if (requestCode==101&&RESULT_OK==resultCode&&data!=null){
           String balance= data.getStringExtra("balance");
           binding.tvBalance.setText(balance);
        }
    }
}
