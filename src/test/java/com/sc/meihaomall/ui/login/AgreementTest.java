/*
 * Checks the agreement dialog that LoginActivity shows as a ProtocelDialog fragment tagged
 * "dialog". Declining finishes the screen and stores nothing under auth2. The dialog's two links
 * open WebViewActivity with ids in the url. Confirming stores "1" under auth2, gives JPush a
 * registration id and dismisses the dialog. A LoginActivity built after that shows no dialog, so
 * the stored flag governs later screens.
 */
package com.sc.meihaomall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import com.sc.meihaomall.R;
import com.sc.meihaomall.dialog.ProtocelDialog;
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The agreement dialog on first start; its links, declining, accepting. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /**
     * Finds the fragment by its "dialog" tag and searches its Dialog's views. It fails with a
     * NullPointerException when no such fragment is showing, so call it only while the dialog is
     * up.
     */
    private static View dialogView(LoginActivity login, int id) {
        DialogFragment dialog = (DialogFragment) login.getFragmentManager().findFragmentByTag("dialog");
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void theAgreementShowsOnceUntilAcceptedAndAcceptingStartsPush() {
        Application app = RuntimeEnvironment.getApplication();

        LoginActivity declined = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(1, declined.getFragmentManager().getFragments().stream().filter(f -> f instanceof ProtocelDialog).count());
        dialogView(declined, R.id.tv_cancel).performClick();
        assertTrue(declined.isFinishing());
        // Declining leaves auth2 at its default.
        assertEquals("", SharedPreferencesUtil.getData("auth2", ""));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int[] links = {R.id.tv_user, R.id.tv_privacy};
        String[] ids = {"4598B42427554F81B064B5D0D9161A55", "F8F40FBE4A6F4A3197BB2CBD524B754C"};
        // Each link click must start one WebViewActivity. getNextStartedActivity takes it off the
        // queue, so the second pass reads the second intent.
        for (int i = 0; i < links.length; i++) {
            dialogView(login, links[i]).performClick();
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith("?id=" + ids[i]));
        }
        // No JPush registration id exists before confirming; one exists afterwards, so accepting
        // is what starts push.
        assertEquals("", JPushInterface.getRegistrationID(app));
        dialogView(login, R.id.tv_confirm).performClick();
        // Runs queued main-looper work so the confirmation's posted effects land before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals("1", SharedPreferencesUtil.getData("auth2", ""));
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        assertNull(login.getFragmentManager().findFragmentByTag("dialog"));
        assertFalse(login.isFinishing());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(again.getFragmentManager().findFragmentByTag("dialog"));
    }
}
