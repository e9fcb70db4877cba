/*
 * Starts a wallet top-up: the chosen channel arrives as the "type" extra, and the user types an
 * amount. Submitting creates a recharge order on the server. Its response is kept in mData and
 * handed to the Alipay or WeChat Pay helper for that channel. Both helpers report back through
 * requestListener, which on success opens the success screen and returns the new balance to the
 * caller.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityRechargeBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.RechargeInfoBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.pay.OnRequestListener;
import com.sc.meihaomall.pay.alipay.AliPayTools;
import com.sc.meihaomall.pay.weipay.WechatPayTools;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class RechargeActivity extends BaseActivity {
    ActivityRechargeBinding binding;
    /**
     * Payment channel: 2 selects Alipay and 3 selects WeChat; any other value shows no channel
     * name and starts no payment.
     */
    private int type;
    private float balance;
    /**
     * Recharge order from the server; it is set before any payment starts, so requestListener can
     * read it.
     */
    private RechargeInfoBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        getSupportActionBar().hide();

        init();
        initListener();
    }

    private void init() {
        initBar();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true).init();

        type = getIntent().getIntExtra("type",0);
        if (type==2){//支付宝
            binding.tvType.setText("支付宝");
        }else if (type==3){//微信
            binding.tvType.setText("微信");
        }
    }
    private void initListener() {
        binding.flBack.setOnClickListener(v -> {
            finish();
        });

        binding.button.setOnClickListener(v -> {
            // Only an empty amount is rejected here; otherwise the text is sent as typed.
            if (TextUtils.isEmpty(binding.etPrice.getText().toString())){
                Toast.makeText(mConetxt,"请输入充值金额",Toast.LENGTH_SHORT).show();
                return;
            }

            rechargeOrder();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void rechargeOrder() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map<String, String> params = new HashMap<>();
        // The body is JSON of payChannel and orderMoney, both as strings.
        params.put("payChannel",""+type);
        params.put("orderMoney",binding.etPrice.getText().toString());
        Log.i("TAG",FJsonUtils.toJson(params));
        apiSubscribe.rechargeOrder(this, FJsonUtils.toJson(params), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<RechargeInfoBean>() {
            @Override
            public void onNetFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(RechargeInfoBean rechargeInfoBean, String message) {
                mData=rechargeInfoBean;
               // Each channel uses a different part of the response: Alipay takes the order
               // string, WeChat takes the signed app-pay fields.
               if (type==2){
                   aliPay(rechargeInfoBean.getOrderString());

               }else if (type==3){
                   wechatPay(rechargeInfoBean);
               }

            }
        });
    }

    /**
     * Shared by both payment helpers, so success and failure handling is the same for either
     * channel.
     */
    private OnRequestListener requestListener = new OnRequestListener() {
        @Override
        public void onSuccess(String message) {
            RechargeActivity activity = RechargeActivity.this;
            Intent intent = new Intent(RechargeActivity.this, RechargeSuccessActivity.class);

            intent.putExtra("typeName",mData.getRechargeChannel());
            intent.putExtra("rechargePrice",mData.getRechargeAmount());
            intent.putExtra("balance",mData.getUserAmt());
            startActivity(intent);
            // Returns the new balance to the launcher with RESULT_OK, in addition to opening the
            // success screen.
            activity.setResult(RESULT_OK,activity.getIntent().putExtra("balance",mData.getUserAmt()));
            finish();
        }

        @Override
        public void onError(String message) {

            // Any payment error shows a generic failure toast and closes this screen; the helper's
            // message is not shown.
            Toast.makeText(mConetxt, "支付失败", Toast.LENGTH_SHORT).show();
            finish();


        }
    };

    private void aliPay(String url){

        AliPayTools.aliPayV2(this,url,requestListener);
    }
    private void wechatPay(RechargeInfoBean info){
        WechatPayTools.wechatPayApp(this,  info.getAppid(),info.getPartnerid(), info.getPrepayid(),info.getVpackage(), info.getNoncestr(), info.getTimestamp(), info.getSign(), requestListener);
    }
}
