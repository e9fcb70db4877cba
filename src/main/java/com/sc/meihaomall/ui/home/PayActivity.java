/*
 * Shows the amount due for one order and pays it through one of two paths chosen by payType. The
 * order arrives either as an OrderResBean under "bean" or as an OrderBean under "orderBean"; init
 * shows its amount, and getPayInfo sends its order code and payType to the server. The reply goes
 * to aliPay when the type sent was 2 and to wechatPay otherwise. Both report back to
 * requestListener, which decides where to go after a successful payment.
 */
package com.sc.meihaomall.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityPayBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.net.bean.OrderResBean;
import com.sc.meihaomall.net.bean.PayInfoBean;
import com.sc.meihaomall.net.bean.ReqPayInfo;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.pay.OnRequestListener;
import com.sc.meihaomall.pay.alipay.AliPayTools;
import com.sc.meihaomall.pay.weipay.WechatPayTools;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

public class PayActivity extends BaseActivity {
    ActivityPayBinding binding;
    /**
     * Set when opened from order confirmation; whether it is null also decides, in
     * requestListener, if the success screen is shown.
     */
    private OrderResBean bean;
    private OrderBean orderBean;
    /**
     * 3 is set by the llWx row and 2 by the llAlipay row; any value other than 2 takes the
     * wechatPay path.
     */
    private int payType = 3;
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        bar = binding.bar;
        initBar();
        bean = (OrderResBean) getIntent().getSerializableExtra("bean");
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        if (bean != null) {
            binding.tvPrice.setText("￥" + StringUtil.save2(bean.getOrderTotalAmount()));
            binding.button.setText("确认支付 ￥"+StringUtil.save2(bean.getOrderTotalAmount()));
        }
        // If both extras are present, the orderBean amount is applied second and replaces the
        // first.
        if (orderBean != null){
            binding.tvPrice.setText("￥" + StringUtil.save2(""+orderBean.getoOrderMoneyShifu()));
            binding.button.setText("确认支付 ￥"+StringUtil.save2(""+orderBean.getoOrderMoneyShifu()));
        }
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayInfo();
            }
        });
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 3;
                binding.imgWx.setImageResource(R.mipmap.ic_select);
                binding.imgAlipay.setImageResource(R.mipmap.ic_unselected);
            }
        });
        binding.llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                binding.imgWx.setImageResource(R.mipmap.ic_unselected);
                binding.imgAlipay.setImageResource(R.mipmap.ic_select);
            }
        });
    }

    private void getPayInfo() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        ReqPayInfo reqPayInfo = new ReqPayInfo();
        if (bean!=null) {
            reqPayInfo.setOrderCode(bean.getOrderCode());
        }
        // The orderBean code is set last, so it wins when both extras are present; with neither,
        // no order code is set.
        if (orderBean!=null){
            reqPayInfo.setOrderCode(orderBean.getOrderCode());
        }
        // Copied to a final local so the reply is handled with the type that was sent, even if the
        // user taps the other row before the response arrives.
        final int reqPayType = payType;
        reqPayInfo.setPayType(reqPayType + "");
        Log.i("TAG", GsonUtils.getInstance().gsonToString(reqPayInfo));
        subscribe.getPayInfo(this, GsonUtils.getInstance().gsonToString(reqPayInfo), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<PayInfoBean>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(PayInfoBean bean, String msg) {
                // Type 2 needs only the order string from the reply; the other path passes the
                // separate PayInfoBean fields to WechatPayTools.
                if (reqPayType == 2) {
                    aliPay(bean.getOrderString());
                } else {
                    wechatPay(bean);
                }
            }
        });
    }

    private void aliPay(String orderString) {
        AliPayTools.aliPayV2(this, orderString, requestListener);
    }

    private void wechatPay(PayInfoBean bean) {
        WechatPayTools.wechatPayApp(this, bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(),
                bean.getVpackage(), bean.getNoncestr(), bean.getTimestamp(), bean.getSign(), requestListener);
    }

    /**
     * Initialized with the instance, so it is ready before any payment call. On success, an
     * activity opened with only orderBean shows a toast and closes. One opened with bean moves to
     * PaySuccessActivity carrying both beans and the payType field as it stands at that moment,
     * then closes.
     */
    private OnRequestListener requestListener = new OnRequestListener() {
        @Override
        public void onSuccess(String result) {
            if (bean == null) {
                Toast.makeText(mConetxt, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("payType", payType);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onError(String error) {

        }
    };
}
