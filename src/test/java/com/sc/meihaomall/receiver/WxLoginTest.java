package com.sc.meihaomall.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.sc.meihaomall.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The WeChat callbacks: what is handed to WxLoginReceiver or WxShareReceiver reaches a running
 * LoginActivity's receiver as AppContext.ACTION_WX_LOGIN. The hand-back carries no code, so
 * LoginActivity asks WeChat's servers nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    @Test
    public void bothCallbacksReachTheRunningLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginActivity.class).setup();
        Class<?>[] receivers = {WxLoginReceiver.class, WxShareReceiver.class};
        for (int i = 0; i < receivers.length; i++) {
            app.sendBroadcast(new Intent().setClassName(app, receivers[i].getName()));
            ShadowLooper.idleMainLooper();
            assertEquals(i + 1, arrivals());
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
