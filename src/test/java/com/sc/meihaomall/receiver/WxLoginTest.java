package com.sc.meihaomall.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.TestWeChat;
import com.sc.meihaomall.ui.login.LoginActivity;
import com.sc.meihaomall.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logging in and sharing with WeChat: WeChat's answers at WXEntryActivity reach a running LoginActivity's
 * receiver through WxLoginReceiver or WxShareReceiver. A login's auth code makes the login screen
 * ask WeChat's web API for an access token; that request is recorded here and sent to a closed
 * local port, so nothing leaves this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    @Test
    public void weChatsAnswersReachTheRunningLoginScreen() {
        List<URI> asked = new CopyOnWriteArrayList<>();
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (!"api.weixin.qq.com".equals(uri.getHost())) {
                    return List.of(Proxy.NO_PROXY);
                }
                asked.add(uri);
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            Robolectric.buildActivity(LoginActivity.class).setup();
            TestWeChat.install();
            SendAuth.Resp cancelled = new SendAuth.Resp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            TestWeChat.answer(WXEntryActivity.class, cancelled);
            assertEquals(0, arrivals());
            // A share's answer carries no code: the login screen hears it and asks nothing.
            TestWeChat.answer(WXEntryActivity.class, new SendMessageToWX.Resp());
            assertEquals(1, arrivals());

            SendAuth.Resp login = new SendAuth.Resp();
            login.errCode = BaseResp.ErrCode.ERR_OK;
            login.code = "AUTH1";
            TestWeChat.answer(WXEntryActivity.class, login);
            assertEquals(2, arrivals());
            TestServer.await(() -> asked.size() > 0);
            assertTrue(asked.get(0).getQuery().contains("code=AUTH1"));
            assertEquals(1, asked.size());
        } finally {
            ProxySelector.setDefault(before);
        }
    }

    private static int arrivals() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            if ("======onreceive".equals(item.msg)) {
                n++;
            }
        }
        return n;
    }
}
