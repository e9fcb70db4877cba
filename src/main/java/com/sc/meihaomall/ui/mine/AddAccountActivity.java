/*
 * Collects an account and a verified name for a new withdrawal account and posts them as JSON to
 * the server. The type extra sets the title and field hints for values 1 and 2 and is sent as
 * bcChannel; any other value keeps the layout's text. Both fields must be non-empty before the
 * request is made, and the two close buttons each clear one field.
 */
package com.sc.meihaomall.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityAddAccountBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class AddAccountActivity extends BaseActivity {
    ActivityAddAccountBinding binding;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_account);
        getSupportActionBar().hide();
        init();
        initListener();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)   //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true, 0.2f)  //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)//指定状态栏颜色
                .keyboardEnable(true)
                .init();
        // Defaults to 0 when the extra is absent, which matches neither branch below.
        type=getIntent().getIntExtra("type",0);
        if (type==1){
            binding.tvTitle.setText("微信账号");
            binding.etAccount.setHint("微信账号");
            binding.etName.setHint("微信认证姓名");
        }else if (type==2){
            binding.tvTitle.setText("支付宝账号");
            binding.etAccount.setHint("支付宝账号");
            binding.etName.setHint("支付宝账号认证姓名");
        }
    }

    private void initListener() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so whitespace-only input passes and is sent exactly
                // as typed.
                if (TextUtils.isEmpty(binding.etAccount.getText().toString())){
                    Toast.makeText(mConetxt,"请输入账号",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(binding.etName.getText().toString())){
                    Toast.makeText(mConetxt,"请输入认证姓名",Toast.LENGTH_SHORT).show();
                }else {
                    saveUserWithdrawAccount();
                }

            }
        });

        binding.flClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etAccount.setText("");
            }
        });
        binding.flClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etName.setText("");
            }
        });
    }

    private void saveUserWithdrawAccount(){
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        // The same keys are used whatever the type; bcChannel is the only value that changes with
        // it.
        params.put("bcChannel", ""+type);
        params.put("alipayUserRealName", binding.etName.getText().toString());
        params.put("alipayLogonId", binding.etAccount.getText().toString());
        // A new account is always saved with isDefault "0". Choosing a default in
        // AccountListActivity changes only the local rows.
        params.put("isDefault", "0");

       // Unlike the list and delete calls, which pass the parameter map itself, this one turns the
       // map into a JSON string first.
       apiSubscribe.saveUserWithdrawAccount(this, FJsonUtils.toJson(params), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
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

           }
       });

    }
}
