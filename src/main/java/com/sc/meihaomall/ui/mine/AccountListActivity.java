/*
 * Lets the user pick one withdrawal account from a server list filtered by the type extra, add
 * accounts or delete them, then returns the choice to the caller. The list is fetched in onResume,
 * so it reloads on return from AddAccountActivity and after each successful delete. Tapping a
 * row's check area marks that row as the only default and stores its bcCode in id. The confirm
 * button returns that id on a RESULT_OK result, or shows a prompt if nothing is selected.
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
import com.sc.meihaomall.adapter.AccountAdapter;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityAccountListBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AccountBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountListActivity extends BaseActivity {
    ActivityAccountListBinding binding;
    private AccountAdapter mAdapter;
    /**
     * bcCode of the row chosen on this screen. It is null until a check area is tapped and is
     * cleared again whenever the list reloads.
     */
    private String id;
    /**
     * Account channel from the launching intent, 0 if the extra is absent. It is sent as bcChannel
     * for the list and passed on to AddAccountActivity.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_list);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)   //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true, 0.2f)  //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.top_color)//指定状态栏颜色
                .keyboardEnable(true)
                .init();
        initRecyclerView();
        type=getIntent().getIntExtra("type",0);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up accounts added in AddAccountActivity, which is
        // started without waiting for a result.
        getList();
    }
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AccountAdapter(new ArrayList<>());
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
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mConetxt,AddAccountActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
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

                switch (view.getId()){
                    case R.id.fl_cb:

                        // The selection lives in the beans. Every row is reset to "0" and the
                        // tapped one set to "1", so exactly one row shows as default. The change
                        // is local only, and no request is sent.
                        List<AccountBean> datas = mAdapter.getData();
                        for (AccountBean bean:datas){
                            bean.setIsDefault("0");
                        }
                        datas.get(position).setIsDefault("1");
                        id = datas.get(position).getBcCode();
                        mAdapter.notifyDataSetChanged();
                        break;

                    case R.id.tv_delete:
                        // Deletes on the server by bcCode. The list reloads only after success; a
                        // failure just shows the message.
                        delUserWithdrawAccountInfo(mAdapter.getData().get(position).getBcCode());
                        break;

                }
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id is null before any tap and after each reload, so a choice made against an
                // earlier list is never returned.
                if (TextUtils.isEmpty(id)){
                    Toast.makeText(mConetxt,"请选择提现账户",Toast.LENGTH_SHORT).show();
                }else {
                    // The launching intent is reused as the result, so its own extras, such as
                    // type, go back along with id.
                    setResult(RESULT_OK,getIntent().putExtra("id",id));
                    finish();
                }
            }
        });
    }
    private void getList(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        // type is sent as text; for example, type 2 becomes "2".
        params.put("bcChannel", ""+type);
        apiSubscribe.getAccountList(this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<List<AccountBean>>() {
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
            public void onDataSuccess(List<AccountBean> data, String msg) {
                // The server list replaces all rows, and any selection marks set locally are lost
                // with them, so the selected id is cleared as well.
                id = null;
                mAdapter.setNewData(data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    private void delUserWithdrawAccountInfo(String bcCode){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        params.put("bcCode", bcCode);
        apiSubscribe.delUserWithdrawAccountInfo(this, params, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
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
            public void onDataSuccess(Object data, String msg) {
               // Reloading replaces all rows and clears id, so a selection that pointed at the
               // deleted account is dropped as well.
               getList();
            }
        });
    }
}
