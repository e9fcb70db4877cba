/*
 * Builds whatever activity the manifest names as launcher and drives its timers with the main
 * looper's simulated clock. The first test follows the path with no cached user into
 * LoginActivity. The second writes a cached user and uses the skip button.
 */
package com.sc.meihaomall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sc.meihaomall.ui.login.LoginActivity;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher from the manifest, its two timed stages, then login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Resolves the launcher from the manifest, so the tests follow whatever activity is listed
     * there.
     */
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void withNoCachedUserTheSplashLeadsToLoginAndItsAgreement() throws Exception {
        Activity splash = launch();
        View skip = splash.findViewById(R.id.splash_btn_skip);
        assertEquals(View.GONE, skip.getVisibility());
        // After 3 s the skip button appears.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // After another 3 s, 6 s in all, the splash starts the next screen without a tap.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // LoginActivity shows a fragment tagged "dialog" in the legacy fragment manager right at
        // setup.
        assertNotNull(login.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void withACachedUserSkipOpensTheMainScreen() throws Exception {
        Activity splash = launch();
        // Written after the splash was created, so the test expects the cache to be read when skip
        // is tapped.
        SharedPreferencesUtil.putData("userCache", "{\"token\":\"t\"}");
        // Reaches the stage where skip is shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        splash.findViewById(R.id.splash_btn_skip).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
