/*
 * Checks the daily sign-in screen against the in-process mall server. Each test starts the server,
 * signs in its own phone number, drives SignActivity through Robolectric, and then checks both the
 * screen and the user record. The tests read that record after the server has answered and expect
 * its points to have changed, so it is the server's live object. Writes to the server's db happen
 * inside synchronized (server.db), because the server answers on another thread. The first test
 * seeds a sign row for yesterday so that today counts as the second day of a streak. The second
 * test signs in, then opens the points ledger and its rules.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DialogFragment;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import mallserver.MallServer;

/** The daily sign-in (once a day, rising with a streak) and the points ledger. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    private MallServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13900000045");
    }

    /**
     * Reads a TextView inside a dialog fragment's dialog. getDialog() is null until the fragment
     * has created its dialog, so callers first wait for it to be non-null.
     */
    private static String text(DialogFragment d, int id) {
        return ((TextView) d.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void signingInGivesTheStreaksPointsAndASecondTimeTheSameDayIsRefused() {
        // Signed in yesterday: today is the 2nd day in a row (5 points), tomorrow the 3rd (10).
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("userCode", user.get("userCode").getAsString());
        // LocalDate.toString() gives ISO yyyy-MM-dd. Minus one day, this row makes today the
        // second day of a streak.
        yesterday.addProperty("signDate", LocalDate.now().minusDays(1).toString());
        yesterday.addProperty("signPoint", "5");
        // The server reads this list from its own thread, so the test adds the row while holding
        // the same lock.
        synchronized (server.db) {
            server.db.list("signs").add(yesterday);
        }
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        Button button = sign.findViewById(R.id.button);
        TextView name = sign.findViewById(R.id.tv_name);
        awaitRows(sign, R.id.recyclerView, 7);
        TestServer.await(() -> user.get("userName").getAsString().equals(name.getText().toString()));
        assertEquals("立即签到", button.getText().toString());
        // Both sides pass through an int, so a padded label such as "05" still matches day 5.
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth()),
                String.valueOf(Integer.parseInt(((TextView) sign.findViewById(R.id.tv_day)).getText().toString())));
        assertEquals("今天", ((TextView) row(sign, R.id.recyclerView, 1, R.id.tv_day)).getText().toString());

        button.performClick();
        // The dialog is added only after the server replies, so the test polls for the tag
        // "dialog" rather than reading it at once.
        TestServer.await(() -> sign.getFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment done = (DialogFragment) sign.getFragmentManager().findFragmentByTag("dialog");
        // This waits for two things: the dialog must exist, and its point text must be filled in.
        TestServer.await(() -> done.getDialog() != null && text(done, R.id.tv_point).startsWith("恭喜"));
        // Day two of the streak pays 5 points. The tomorrow line shows that day three pays 10.
        assertEquals("恭喜获得5积分", text(done, R.id.tv_point));
        assertEquals("明天签到可获得10积分", text(done, R.id.tv_tomorrow));
        TestServer.await(() -> "今日已签到".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        // The balance goes from nothing to 5, so this one sign-in is the only source of points.
        assertEquals("5", user.get("shoppingIntegral").getAsString());

        // The server's rule: once a day, whatever the screen lets through.
        button.performClick();
        // performClick runs the listener even when the button is disabled, so the request still
        // reaches the server. The server refuses it, and the balance stays at 5.
        awaitToast("今天已经签到过了，明天再来吧");
        assertEquals("5", user.get("shoppingIntegral").getAsString());
    }

    @Test
    public void thePointsLedgerListsTheSignInAndTheRulesOpen() {
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // Waiting for the user's name makes sure the screen has loaded before the button is
        // pressed.
        TestServer.await(() -> ((TextView) sign.findViewById(R.id.tv_name)).getText().length() > 0);
        awaitRows(sign, R.id.recyclerView, 7);
        sign.findViewById(R.id.button).performClick();
        // The point field only appears on the user record once the server has taken the sign-in.
        // The ledger opened next depends on that.
        TestServer.await(() -> user.has("shoppingIntegral"));

        PointListActivity points = Robolectric.buildActivity(PointListActivity.class,
                new Intent().putExtra("balance", "5")).setup().get();
        awaitRows(points, R.id.recyclerView, 1);
        assertEquals("5", ((TextView) points.findViewById(R.id.tv_point)).getText().toString());
        // With no seeded history, the one sign-in is row 0, named "签到" and worth 5.
        assertEquals("签到", ((TextView) row(points, R.id.recyclerView, 0, R.id.tv_name)).getText().toString());
        assertEquals("5", ((TextView) row(points, R.id.recyclerView, 0, R.id.tv_price)).getText().toString());

        points.findViewById(R.id.fl_rule).performClick();
        TestServer.await(() -> points.getFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment rule = (DialogFragment) points.getFragmentManager().findFragmentByTag("dialog");
        TestServer.await(() -> rule.getDialog() != null && text(rule, R.id.tv_rule).startsWith("1. 每日签到"));
    }
}
