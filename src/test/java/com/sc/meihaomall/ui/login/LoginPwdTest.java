/*
 * Covers password login on LoginPwdActivity, which LoginActivity opens for request 101.
 * passwordScreen builds that screen with the agreement ticked and fields filled, and ForgetPwdTest
 * reuses it. On success the screen finishes with RESULT_OK. Handing that result back to
 * LoginActivity starts MainActivity and stores the server's token for the number. A wrong password
 * and an account without one each get their own toast, and no token is stored.
 */
package com.sc.meihaomall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import mallserver.MallServer;

/** Log in with phone number and password, the result handed back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginPwdTest {

    /** The password screen as the login screen opens it, agreement ticked, phone and password typed. */
    static LoginPwdActivity passwordScreen(Intent intent, String phone, String password) {
        // The given intent is passed through so the screen sees the extras LoginActivity gave it;
        // an empty Intent also works.
        LoginPwdActivity screen = Robolectric.buildActivity(LoginPwdActivity.class, intent).setup().get();
        screen.findViewById(R.id.fl_cb).performClick();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(password);
        return screen;
    }

    @Test
    public void thePasswordScreenLogsInAndTheLoginScreenOpensTheMall() {
        MallServer server = TestServer.start();
        LoginActivity login = LoginCodeTest.loginScreen("");
        login.findViewById(R.id.tv_login_pwd).performClick();
        // The request code and intent are both kept, because the intent is needed later to deliver
        // the result back.
        ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(101, opened.requestCode);

        LoginPwdActivity screen = passwordScreen(opened.intent, "13800000001", "123456");
        screen.findViewById(R.id.btn_login).performClick();
        TestServer.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The result has to be handed over by hand. The password screen's result intent is
        // delivered to LoginActivity against the intent it started, and that is what makes it open
        // the mall.
        shadowOf(login).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.db.find("users", "userMobile", "13800000001").get("token").getAsString(),
                SharedPreferencesUtil.getData("token", ""));
    }

    @Test
    public void aWrongPasswordAndAnAccountWithoutOneAreRefused() {
        TestServer.start();
        // One Intent serves both screens, since only their refusal toasts are checked.
        Intent intent = new Intent();
        LoginPwdActivity wrong = passwordScreen(intent, "13800000001", "654321");
        assertEquals("手机号或密码错误", LoginCodeTest.toastAfterClick(wrong, R.id.btn_login));
        assertFalse(wrong.isFinishing());

        // An account without a password gets its own message, not the wrong-password one.
        LoginPwdActivity unset = passwordScreen(intent, "13800000002", "123456");
        assertEquals("尚未设置密码，请用验证码登录或找回密码", LoginCodeTest.toastAfterClick(unset, R.id.btn_login));
        assertEquals("", SharedPreferencesUtil.getData("token", ""));
    }
}
