/*
 * Keeps the inherited onCreate, which passes the intent to the SDK and finishes. It sends every
 * response, of any type, to WechatPayTools.onPayResp instead of the login and share receivers.
 */
package com.sc.meihaomall.wxapi;

import com.sc.meihaomall.pay.weipay.WechatPayTools;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付的回调：支付结果交给发起支付时的监听
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        WechatPayTools.onPayResp(resp);
    }
}
