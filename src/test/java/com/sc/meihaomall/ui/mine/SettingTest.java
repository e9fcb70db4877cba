/*
 * Checks leaving the app from SettingActivity against the local test server. It covers logging
 * out, deleting the account, and a request made after a newer sign-in has replaced the session.
 * Each test starts the server, signs the buyer in, builds the settings screen, acts on it and ends
 * with the screen finishing. It then checks that the login screen was started and the cached user
 * cleared, and what the server's users list still holds.
 */
package com.sc.meihaomall.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.ui.login.LoginActivity;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Log out and delete the account from the settings, and an ended session. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Tapping tv_logout opens a confirmation dialog; idling the main looper commits the fragment
     * so it can be found before its confirm button is tapped.
     */
    private static void confirmDeletion(SettingActivity setting) {
        setting.findViewById(R.id.tv_logout).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) setting.getFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
    }

    private static void assertBackAtLogin() {
        // The login screen's intent is read from the application's shadow, not the settings
        // activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // An empty userCache shows that the signed-in user's cached data was removed.
        assertEquals("", SharedPreferencesUtil.getData("userCache", ""));
    }

    @Test
    public void logOutEndsTheSessionTheTokenHeaderNamesAndReturnsToLogin() {
        MallServer server = TestServer.start();
        JsonObject user = TestServer.signIn("13800000001");
        // Kept to check that after logout no user is found by this token, while the user record
        // itself remains.
        String token = user.get("token").getAsString();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Here button is the log-out action, while tv_logout leads to the deletion dialog.
        setting.findViewById(R.id.button).performClick();
        TestServer.await(setting::isFinishing);
        assertBackAtLogin();
        assertEquals("", SharedPreferencesUtil.getData("token", ""));
        assertNull(server.db.find("users", "token", token));
        assertNotNull(server.db.find("users", "userMobile", "13800000001"));
    }

    @Test
    public void deletingTheAccountRemovesItAndReturnsToLogin() {
        MallServer server = TestServer.start();
        TestServer.signIn("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        confirmDeletion(setting);
        TestServer.await(setting::isFinishing);
        assertBackAtLogin();
        assertEquals("", SharedPreferencesUtil.getData("token", ""));
        assertNull(server.db.find("users", "userMobile", "13800000001"));
    }

    @Test
    public void aSessionEndedByALoginElsewhereIsAnswered501AndSentBackToLogin() {
        MallServer server = TestServer.start();
        TestServer.signIn("13800000001");
        synchronized (server.db) {
            // A second sign-in on the server side replaces the session whose token the app holds,
            // so the app's next request is treated as expired.
            server.signIn("13800000001");
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        confirmDeletion(setting);
        // Waits for any toast and then checks its text, so a wrong message fails the assertion
        // instead of timing out.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        assertBackAtLogin();
        // The account is still there because the deletion request was refused.
        assertNotNull(server.db.find("users", "userMobile", "13800000001"));
    }
}
