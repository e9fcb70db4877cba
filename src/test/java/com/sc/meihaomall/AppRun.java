/*
 * Runs as a JUnit test under Robolectric, so the app starts without a device. Each of ten passes
 * advances the main looper by one simulated second. If the current screen started another activity
 * in that second, the loop builds the new one and follows it from then on. Only the last screen
 * reached is printed, walked depth first, together with any dialog still showing.
 */
package com.sc.meihaomall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command (not part of the test suite): starts the mall server stand-in, then
 * launches the launcher activity of the manifest under Robolectric, follows the screens it opens
 * for up to 10 s and prints the screen it reaches with its visible text and that of its dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        // Started before any activity is created.
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, like a tap on the app icon.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = open(intent);
        for (int second = 0; second < 10; second++) {
            // Runs everything the screen posted for the next second, including delayed hand-offs.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A screen left behind is not finished or destroyed here; it just stops being
            // followed.
            if (next != null) {
                screen = open(next);
            }
        }
        StringBuilder out = new StringBuilder("\n== screen: " + screen.getClass().getName() + "\n");
        text(screen.getWindow().getDecorView(), out);
        // Dismissed dialogs are listed too, so only those still showing are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("== dialog:\n");
                text(dialog.getWindow().getDecorView(), out);
            }
        }
        System.out.println(out);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; an implicit one has none, and this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void text(View view, StringBuilder out) {
        // A view that is invisible or gone hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields count as TextViews, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
