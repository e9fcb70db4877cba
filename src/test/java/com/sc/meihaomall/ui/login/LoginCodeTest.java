/*
 * Tests SMS-code login on LoginActivity against a TestServer and provides helpers the other login
 * tests reuse. Codes are read straight from the server's codes table. One test logs in a new
 * number and checks its token, user cache and JPush id. Another refuses both a wrong code and a
 * reused one. The last shows the client-side checks that stop any request, including a too-short
 * phone number.
 */
package com.sc.meihaomall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Log in with phone number and SMS code; the code and phone rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeTest {

    /** A login screen with the agreement ticked and the phone typed in. */
    static LoginActivity loginScreen(String phone) {
        // auth2 is set to "1" before the screen is built, so no agreement dialog opens; clicking
        // fl_cb then ticks the agreement.
        SharedPreferencesUtil.putData("auth2", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fl_cb).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        return login;
    }

    /** Asks for a code on a screen with btn_code and returns the code the server "sent". */
    static String requestCode(MallServer server, android.app.Activity screen, String phone) {
        // Resetting toasts first makes the await wait for the toast this click produces, not an
        // older one. The codes row is then read while holding the db's monitor.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_code).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码获取成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db) {
            return server.db.find("codes", "phone", phone).get("code").getAsString();
        }
    }

    /**
     * Same reset, click and await steps as requestCode, but it returns whatever toast arrives
     * first and leaves checking its text to the caller.
     */
    static String toastAfterClick(android.app.Activity screen, int button) {
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aNewNumberLogsInWithTheCodeItWasSent() {
        MallServer server = TestServer.start();
        LoginActivity login = loginScreen("13900000009");
        String code = requestCode(server, login, "13900000009");
        // Once a code is sent, the button shows a countdown text ending in 后重新获取.
        assertTrue(((TextView) login.findViewById(R.id.btn_code)).getText().toString().endsWith("后重新获取"));

        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        TestServer.await(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The new number now has a server user. Its token, userCode and deviceNo must equal what
        // the app stored: the token and user cache in preferences, and the JPush id.
        JsonObject user = server.db.find("users", "userMobile", "13900000009");
        assertEquals(user.get("token").getAsString(), SharedPreferencesUtil.getData("token", ""));
        UserBean cached = FJsonUtils.fromJson(SharedPreferencesUtil.getData("userCache", "").toString(), UserBean.class);
        assertEquals(user.get("userCode").getAsString(), cached.getUserCode());
        assertEquals(JPushInterface.getRegistrationID(login), user.get("deviceNo").getAsString());
    }

    @Test
    public void aWrongCodeAndAnUsedCodeAreRefused() {
        MallServer server = TestServer.start();
        LoginActivity login = loginScreen("13800000001");
        String code = requestCode(server, login, "13800000001");
        EditText etCode = login.findViewById(R.id.et_code);
        // Picks a code that surely differs from the real one: "111111" unless that is the real
        // code, otherwise "222222".
        etCode.setText(code.equals("111111") ? "222222" : "111111");
        assertEquals("验证码错误", toastAfterClick(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        assertEquals("", SharedPreferencesUtil.getData("token", ""));

        etCode.setText(code);
        login.findViewById(R.id.btn_login).performClick();
        TestServer.await(login::isFinishing);

        // After the successful login, the same code typed on a fresh screen is refused, so a code
        // works only once.
        LoginActivity again = loginScreen("13800000001");
        ((EditText) again.findViewById(R.id.et_code)).setText(code);
        assertEquals("验证码错误", toastAfterClick(again, R.id.btn_login));
    }

    @Test
    public void nothingIsSentWithoutAgreementPhoneOrCodeAndABadNumberIsRefused() {
        MallServer server = TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // These toasts appear without awaiting, and no request reaches the server, as the empty
        // codes table shows.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请阅读并勾选用户协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.fl_cb).performClick();
        login.findViewById(R.id.btn_code).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db.list("codes").isEmpty());

        ((EditText) login.findViewById(R.id.et_phone)).setText("1380000");
        assertEquals("请输入正确的手机号码", toastAfterClick(login, R.id.btn_code));
        assertNull(server.db.find("codes", "phone", "1380000"));
    }
}
