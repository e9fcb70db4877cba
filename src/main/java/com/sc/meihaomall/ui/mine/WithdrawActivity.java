/*
 * Collects a withdrawal amount and method, lets the user pick a target account, then submits the
 * request. The available balance comes from the launching Intent as a string, and withdrawType
 * starts at 0 until SelectWithdrawTypeDialog sets it. The submit button checks the method and the
 * amount, then opens AccountListActivity with the type. Its result under request code 101 carries
 * the account id, and withdraw posts that id together with the amount text still in the input
 * field as JSON. The screen closes only when the submission succeeds.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityWithdrawBinding;
import com.sc.meihaomall.dialog.SelectWithdrawTypeDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseActivity {

    ActivityWithdrawBinding binding;
    /**
     * Parsed from the "balance" extra; it stays 0 when the extra is missing or empty, and it fills
     * the input when the "all" label is tapped.
     */
    private float balance;
    /**
     * 0 means no method chosen and blocks submission; the dialog's onSelect callback replaces it.
     */
    private int withdrawType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_withdraw);
        getSupportActionBar().hide();
        init();
        initListener();
    }

    private void init(){
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
        .init();
        String s= getIntent().getStringExtra("balance");
        if (!TextUtils.isEmpty(s)){
            // The raw string is formatted by StringUtil.save2 for display, while balance keeps the
            // parsed float used by the fill-all button.
            balance=Float.parseFloat(s);
            binding.tvPrice.setText(StringUtil.save2(s));
        }else {
            binding.tvPrice.setText("0.00");
        }

    }

    private void initListener(){
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Float-to-string concatenation gives Java's float text, e.g. 12.5f becomes "12.5"
                // and 3f becomes "3.0", not the two-decimal display format.
                binding.etPrice.setText(balance+"");
            }
        });
        binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectWithdrawTypeDialog dialog=new SelectWithdrawTypeDialog();
                dialog.show(getFragmentManager(),"dialog");
                dialog.setListener(new SelectWithdrawTypeDialog.OnSuccessListener() {
                    @Override
                    public void onSelect(int type) {
                        // Any value from the dialog is stored; only 1 and 2 change the label,
                        // while other nonzero values keep the previous text and still pass the
                        // method check.
                        withdrawType=type;
                        if (withdrawType==1){
                            binding.tvType.setText("微信");
                        }else if (withdrawType==2){
                            binding.tvType.setText("支付宝");
                        }
                    }
                });
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: method chosen, amount not empty, amount parses, amount not
                // zero. For example, "0.00" parses to 0 and is rejected, "abc" throws and is
                // caught below, and "5" opens the account list.
                if (withdrawType==0){
                    Toast.makeText(mConetxt,"请选择提现方式",Toast.LENGTH_SHORT).show();
                }else {
                    if (!TextUtils.isEmpty(binding.etPrice.getText().toString())){
                        try {
                            float amount=Float.parseFloat(binding.etPrice.getText().toString());
                            if (amount==0){
                                Toast.makeText(mConetxt,"提现金额不能为0",Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent=new Intent(mConetxt,AccountListActivity.class);
                                intent.putExtra("type",withdrawType);
                                // The amount is not passed along here; withdraw reads the field
                                // again later, so the text in etPrice when the result returns is
                                // what gets submitted.
                                startActivityForResult(intent,101);
                            }
                        }catch (Exception e){
                            Toast.makeText(mConetxt,"请输入有效的金额",Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(mConetxt,"请输入提现金额",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==101&&resultCode==RESULT_OK){
            // The chosen account's id comes back under "id" and is sent as bcCode.
            withdraw(data.getStringExtra("id"));
        }
    }

    private void withdraw(String accountID){
        ApiSubscribe subscribe=new ApiSubscribe(this);
        Map<String,String> map=new HashMap<>();
        // Keys are sent as named, bcCode for the account and applyAmopunt for the raw amount text,
        // and FJsonUtils turns the map into the JSON body.
        map.put("bcCode",accountID);
        map.put("applyAmopunt",binding.etPrice.getText().toString());
        Log.i("TAG",FJsonUtils.toJson(map));
        subscribe.withDraw(this, FJsonUtils.toJson(map), SharedPreferencesUtil.getData("token","").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String errorMsg, int requestCode) {
                Log.v("zzz","onNetFault"+errorMsg);
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String errorMsg, int requestCode) {
                Log.v("zzz","onNetFault"+errorMsg);
                Toast.makeText(mConetxt,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object data, String msg) {
                // Only a success response closes the screen; both fault callbacks show the message
                // and keep the form so the user can try again.
                Toast.makeText(mConetxt,"提现成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
