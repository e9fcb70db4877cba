/*
 * Checks the WeChat login pieces that run without the WeChat app. These are the img_wx button,
 * LoginBindActivity built with the extras LoginActivity passes, and LoginActivity's private
 * handler fed a JSON access_token answer. Binding a new openId to a phone through an SMS code
 * stores the WeChat name and gender on the user and logs in. A later answer for that openId logs
 * in the same user without binding again.
 */
package com.sc.meihaomall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import mallserver.MallServer;

/**
 * Log in with WeChat. This machine has no WeChat app, and WeChat's web API is a host no
 * test may call, so the path is followed where it runs: the button, the bind screen that WeChat's
 * user info opens, and the login screen's handling of WeChat's access_token answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWxTest {

    @Test
    public void withoutTheWeChatAppTheButtonOpensNothing() {
        // Without the agreement ticked, the button only toasts. Once ticked, with no WeChat app,
        // it neither toasts nor starts an activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.img_wx).performClick();
        assertEquals("请先阅读用户示例商店用户、隐私协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.fl_cb).performClick();
        ShadowToast.reset();
        login.findViewById(R.id.img_wx).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aNewWeChatUserBindsAPhoneThenLogsInByItsOpenId() throws Exception {
        MallServer server = TestServer.start();
        LoginActivity login = LoginCodeTest.loginScreen("");
        // What the login screen opens (for result 102) once WeChat's user info has arrived.
        Intent bind = new Intent(login, LoginBindActivity.class).putExtra("openId", "oWxNew")
                .putExtra("accessToken", "AT1").putExtra("name", "小微").putExtra("sex", "2")
                .putExtra("headUrl", "img/wx.png");
        // Starting the bind intent for request 102 records it in the shadow. The next line takes
        // that record off the queue so later checks see only new starts.
        login.startActivityForResult(bind, 102);
        shadowOf(login).getNextStartedActivity();

        LoginBindActivity screen = Robolectric.buildActivity(LoginBindActivity.class, bind).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000008");
        String code = LoginCodeTest.requestCode(server, screen, "13900000008");
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        screen.findViewById(R.id.fl_cb).performClick();
        screen.findViewById(R.id.btn_login).performClick();
        TestServer.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The bind screen's result is delivered as the answer to the bind intent, after which the
        // login screen must start MainActivity.
        shadowOf(login).receiveResult(bind, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.db.find("users", "userMobile", "13900000008");
        // The openId, name and sex extras end up on the user as wxOpenId, wxNick and wxGender.
        assertEquals("oWxNew", user.get("wxOpenId").getAsString());
        assertEquals("小微", user.get("wxNick").getAsString());
        assertEquals("2", user.get("wxGender").getAsString());
        assertEquals(user.get("token").getAsString(), SharedPreferencesUtil.getData("token", ""));

        // WeChat's access_token answer for the now bound openId: the server logs the user in.
        SharedPreferencesUtil.putData("token", "");
        LoginActivity next = LoginCodeTest.loginScreen("");
        // The handler field is private, so it is reached by reflection. The message carries arg1 =
        // 1 and the JSON text as obj, which this test uses as WeChat's access_token answer.
        Field field = LoginActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        Message answer = Message.obtain();
        answer.arg1 = 1;
        answer.obj = "{\"access_token\":\"AT2\",\"expires_in\":7200,\"openid\":\"oWxNew\",\"scope\":\"snsapi_userinfo\"}";
        ((Handler) field.get(next)).sendMessage(answer);
        // The stored token must equal the bound user's existing one, so the openId leads back to
        // the same account.
        TestServer.await(next::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.get("token").getAsString(), SharedPreferencesUtil.getData("token", ""));
    }
}
