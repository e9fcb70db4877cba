package com.sc.meihaomall.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.pay.weipay.WechatPayTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付的回调：支付结果交给发起支付时的监听
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WechatPayTools.onPayResp(resp);
    }
}
