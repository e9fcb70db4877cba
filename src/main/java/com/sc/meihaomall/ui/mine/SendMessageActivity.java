/*
 * Customer-service screen: on open it fetches the service hours and a WeChat QR image URL, lets
 * the user submit text feedback, and offers a QQ chat, the QR dialog and phone contact.
 * getConfigParam runs from init and stores qrUrl, which the WeChat button later passes to
 * WxcodeDialog. Tapping that button before the request succeeds passes null. sendMessage wraps the
 * remark in a SendMessageBean, posts it as JSON and closes the screen once the server accepts it.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivitySendMessageBinding;
import com.sc.meihaomall.dialog.WxcodeDialog;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.ConfigParamBean;
import com.sc.meihaomall.net.bean.SendMessageBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

import java.util.HashMap;

public class SendMessageActivity extends BaseActivity {

    ActivitySendMessageBinding binding;
    /**
     * Remains null until getConfigParam succeeds, and stays null if that request fails.
     */
    private String qrUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SendMessageActivity.this, R.layout.activity_send_message);
        getSupportActionBar().hide();

        init();
        initEvent();

    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(true).init();

        initData();
    }

    private void initData() {

        getConfigParam();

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
                // Only emptiness is checked, so remarks made only of spaces are still sent.
                if (!TextUtils.isEmpty(binding.etRemark.getText().toString())) {
                    sendMessage();
                }else {
                    Toast.makeText(mConetxt, "请输入反馈的内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mqqwpa scheme routes this view intent to an app registered for it, opening a
                // chat with the account given in the uin parameter.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1&src_type" +
                                "=web"));
                startActivity(intent);
            }
        });

        binding.btnWeichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxcodeDialog codeDialog = new WxcodeDialog();
                Bundle bundle = new Bundle();
                // The URL reaches the dialog through its fragment arguments under "url".
                bundle.putString("url",qrUrl);
                codeDialog.setArguments(bundle);
                codeDialog.show(getFragmentManager(), "dialog");
            }
        });

        binding.btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                startActivity(dialIntent);
            }
        });

    }

    /**
     * 获取客服时间和微信二维码地址
     */
    private void getConfigParam() {
        final ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        String token = SharedPreferencesUtil.getData("token","").toString();
        // The config request sends an empty map as its parameters and relies on the token alone.
        apiSubscribe.getConfigParam(this, new HashMap<>(), token, new ResponseListener<ConfigParamBean>() {
            @Override
            public void onNetFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(ConfigParamBean configParamBean, String s) {
                // The service hours go straight into tvTime; the QR path is converted through
                // StringUtil.getImageUrl before it is stored.
                binding.tvTime.setText(configParamBean.getCustomer_service_time());
                qrUrl = StringUtil.getImageUrl(configParamBean.getCustomer_service_wxqrcode());
            }
        });
    }

    /**
     * 发送信息
     */
    private void sendMessage() {
        final ApiSubscribe apiSubscribe = new ApiSubscribe(this);

        SendMessageBean bean = new SendMessageBean();
        // complaintMsg is the only field set, so the JSON body carries just the remark.
        bean.setComplaintMsg(binding.etRemark.getText().toString());
        Log.i("TAG",GsonUtils.getInstance().gsonToString(bean));
        String token = SharedPreferencesUtil.getData("token","").toString();
        apiSubscribe.sendMessage(this, GsonUtils.getInstance().gsonToString(bean), token, new ResponseListener<Object>() {
            @Override
            public void onNetFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object o, String s) {
                // Success shows a confirmation toast and then closes the screen; failures keep the
                // text so it can be resent.
                Toast.makeText(mConetxt, "提交信息成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

}
