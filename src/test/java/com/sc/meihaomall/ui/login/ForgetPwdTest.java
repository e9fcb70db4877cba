/*
 * Follows a password reset from the password screen. Its forget link opens LoginForgetPwdActivity,
 * which gets a code through LoginCodeTest.requestCode, sets "abc123" and finishes once the server
 * has stored it. The server keeps the password as Md5Util.md5 of the plain text. The first
 * password screen, still open, then logs in with the new password and finishes with RESULT_OK.
 */
package com.sc.meihaomall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.util.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Set a password with an SMS code (forgotten or never set), then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Test
    public void aPasswordSetWithAnSmsCodeLogsIn() {
        MallServer server = TestServer.start();
        // 13800000002 is the number LoginPwdTest shows has no password yet. The password field is
        // left empty for now.
        LoginPwdActivity pwd = LoginPwdTest.passwordScreen(new Intent(), "13800000002", "");
        pwd.findViewById(R.id.tv_forget_pwd).performClick();
        // The forget link's intent is taken from the shadow and used to build the reset screen, so
        // that screen gets the extras the password screen gave it.
        Intent opened = shadowOf(pwd).getNextStartedActivity();
        assertEquals(LoginForgetPwdActivity.class.getName(), opened.getComponent().getClassName());

        LoginForgetPwdActivity forget = Robolectric.buildActivity(LoginForgetPwdActivity.class, opened).setup().get();
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13800000002");
        String code = LoginCodeTest.requestCode(server, forget, "13800000002");
        ((EditText) forget.findViewById(R.id.et_code)).setText(code);
        ((EditText) forget.findViewById(R.id.et_pwd)).setText("abc123");
        ((EditText) forget.findViewById(R.id.et_pwd_confirm)).setText("abc123");
        forget.findViewById(R.id.btn_login).performClick();
        TestServer.await(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Md5Util.md5("abc123"),
                server.db.find("users", "userMobile", "13800000002").get("password").getAsString());

        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("abc123");
        pwd.findViewById(R.id.btn_login).performClick();
        TestServer.await(pwd::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
    }
}
