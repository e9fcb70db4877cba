/*
 * Has no screen of its own: onCreate hands the launching intent to the WeChat SDK object in
 * AppContext.api with this activity as handler, then finishes. Responses reach onResp, which turns
 * them into explicit broadcasts to this app's receivers.
 */
package com.sc.meihaomall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.receiver.WxLoginReceiver;
import com.sc.meihaomall.receiver.WxShareReceiver;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信登录、分享的回调：登录成功把授权 code 交给 WxLoginReceiver，分享结果交给 WxShareReceiver
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppContext.api must already be created when this activity starts.
        AppContext.api.handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Failed or cancelled logins send no broadcast; the auth code travels under the
                // "data" extra.
                sendBroadcast(new Intent(this, WxLoginReceiver.class).putExtra("data", ((SendAuth.Resp) resp).code));
            }
        } else {
            // Every other response type lands here whatever its errCode, and the broadcast carries
            // no result.
            sendBroadcast(new Intent(this, WxShareReceiver.class));
        }
    }
}
