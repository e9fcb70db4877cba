/*
 * Starts a WeChat app payment from server-supplied order fields and routes the later, asynchronous
 * result back to the caller. wechatPayApp stores the listener in a static field only after sendReq
 * accepts the request. onPayResp takes and clears that field before reporting, so each stored
 * listener hears at most one result.
 */
package com.sc.meihaomall.pay.weipay;

import android.content.Context;

import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.pay.OnRequestListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付：参数都来自服务端下单接口，原样填入 PayReq 交给微信；结果由 WXPayEntryActivity 交回
 */
public class WechatPayTools {

    /** 等待微信支付结果的监听 */
    private static OnRequestListener payListener;

    public static void wechatPayApp(Context context, String appid, String partnerid, String prepayid,
                                    String packageValue, String noncestr, String timestamp, String sign,
                                    OnRequestListener listener) {
        IWXAPI api = AppContext.api;
        // The shared IWXAPI from AppContext must exist and WeChat must be installed. Otherwise the
        // listener fails at once and nothing is stored.
        if (api == null || !api.isWXAppInstalled()) {
            listener.onError("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.packageValue = packageValue;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        // 参数不全时 sendReq 返回 false
        if (!api.sendReq(req)) {
            listener.onError("微信支付调起失败");
            return;
        }
        // A later wechatPayApp call overwrites this field, so only the newest pending listener
        // receives the response.
        payListener = listener;
    }

    /** 微信支付结果：errCode 为 0 时成功，其余（取消、失败）回调 onError */
    public static void onPayResp(BaseResp resp) {
        OnRequestListener listener = payListener;
        // The field is cleared before the callback, so a repeated or unrequested response finds
        // null and is dropped.
        payListener = null;
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // On success errStr is passed as is and may be null.
            listener.onSuccess(resp.errStr);
        } else {
            listener.onError(resp.errStr == null ? "支付失败(" + resp.errCode + ")" : resp.errStr);
        }
    }
}
