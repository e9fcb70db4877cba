package com.sc.meihaomall;

import android.app.Activity;

import com.sc.meihaomall.common.AppContext;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the WeChat app, which this machine lacks: AppContext.api says WeChat is installed,
 * records the requests sent to it, and hands the app's entry activity the answer a test chose.
 */
public final class TestWeChat {
    public static final List<BaseReq> sent = new ArrayList<>();
    private static BaseResp answer;

    private TestWeChat() {
    }

    public static void install() {
        sent.clear();
        AppContext.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            } else if (method.getName().equals("handleIntent")) {
                ((IWXAPIEventHandler) args[1]).onResp(answer);
            }
            return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
        });
    }

    /** WeChat starts the app's entry activity with its answer. */
    public static void answer(Class<? extends Activity> entry, BaseResp resp) {
        answer = resp;
        Robolectric.buildActivity(entry).setup();
        ShadowLooper.idleMainLooper();
    }
}
