/*
 * Checks the member pay code screen, with the test playing a store's till. setUp gives the user a
 * 100.00 shopping balance and a 5.00 member balance, then opens UserCodeActivity. That activity
 * stays open until tearDown takes it through pause, stop and destroy. Each code the screen gets is
 * stored in the server's "payCodes" list. The test reads those codes there, then charges one by
 * POSTing to the server's pay endpoint and waits for the dialog the screen shows afterwards.
 * Choosing another account issues a new code. Each code is counted with awaitCode(n) before it is
 * charged, because n is the running total of codes since setUp.
 */
package com.sc.meihaomall.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import mallserver.MallServer;

/** The member pay code, charged at a store's till, and the result the screen polls for. */
@RunWith(RobolectricTestRunner.class)
public class UserCodeTest {
    private MallServer server;
    private JsonObject user;
    private ActivityController<UserCodeActivity> screen;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13900000052");
        // The server reads these fields from its own thread, so they are set under the db lock.
        synchronized (server.db) {
            user.addProperty("shoppingBalance", "100.00");
            user.addProperty("balance", "5.00");
        }
        screen = Robolectric.buildActivity(UserCodeActivity.class).setup();
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    /**
     * Reads a balance as the server holds it, for example "87.50" after a 12.50 charge.
     */
    private String field(String name) {
        synchronized (server.db) {
            return user.get(name).getAsString();
        }
    }

    /** The user's newest pay code, once the screen has one. */
    private String awaitCode(int n) {
        // The condition is an exact count. After switching accounts, awaitCode(2) waits for the
        // second code, and index n - 1 is that newest one.
        TestServer.await(() -> codes().size() == n);
        return codes().get(n - 1).get("payCode").getAsString();
    }

    private List<JsonObject> codes() {
        synchronized (server.db) {
            return server.db.all("payCodes", "userCode", user.get("userCode").getAsString());
        }
    }

    /** The store's till charging a pay code; returns the reply's code. */
    private int till(String payCode, String money) throws Exception {
        // Posts the same form the till would send. The code and amount are not URL-encoded, so
        // they must stay digits and dots, as every caller here passes.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/pay/payCode/pay").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("payCode=" + payCode + "&payMoney=" + money).getBytes(StandardCharsets.UTF_8));
        }
        // Returns the "code" field of the JSON reply. The tests expect 200 when a charge is
        // accepted and 500 when it is refused.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("code").getAsInt();
    }

    private DialogFragment awaitDialog(String tag) {
        TestServer.await(() -> screen.get().getFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) screen.get().getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aTillPaymentWithTheCodeIsReportedOnTheScreen() throws Exception {
        String code = awaitCode(1);
        // "购物余额" is the default account. Waiting for it keeps the click after the screen's first
        // load.
        TestServer.await(() -> "购物余额".contentEquals(((TextView) screen.get().findViewById(R.id.tv_account_name)).getText()));
        // The test waits until the code image has a listener, then taps it. The big-code screen is
        // started from the intent that tap records, and it must show the same code.
        TestServer.await(() -> screen.get().findViewById(R.id.img_code).hasOnClickListeners());
        screen.get().findViewById(R.id.img_code).performClick();
        Intent one = shadowOf(screen.get()).getNextStartedActivity();
        OneCodeActivity big = Robolectric.buildActivity(OneCodeActivity.class, one).setup().get();
        assertEquals(code, ((TextView) big.findViewById(R.id.tv_code)).getText().toString());

        // 100.00 - 12.50 leaves 87.50 in the shopping balance. The screen reports it under the tag
        // "successDialog", with the amount in its title.
        assertEquals(200, till(code, "12.50"));
        DialogFragment paid = awaitDialog("successDialog");
        assertEquals("成功支付12.50元", paid.getArguments().getString("title"));
        assertEquals("87.50", field("shoppingBalance"));

        screen.get().findViewById(R.id.fl_rule).performClick();
        DialogFragment rule = awaitDialog("dialog");
        assertTrue(rule.getArguments().getString("rule").contains("付款码"));
    }

    @Test
    public void aChargeOverTheChosenAccountFailsAndAUsedCodeIsRefused() throws Exception {
        String first = awaitCode(1);
        screen.get().findViewById(R.id.ll_account).performClick();
        // Idling the main looper commits the account dialog's fragment transaction, so it can be
        // found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = awaitDialog("typeDialog").getDialog().findViewById(R.id.recyclerView);
        // RecyclerView only creates view holders after a measure and layout. Without this pass,
        // findViewHolderForAdapterPosition would return null.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 1920);
        assertEquals(3, types.getAdapter().getItemCount());
        // Of the three accounts, position 1 is the member balance. Choosing it makes the screen
        // fetch a second code.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        String second = awaitCode(2);
        assertEquals("会员余额", ((TextView) screen.get().findViewById(R.id.tv_account_name)).getText().toString());

        // Once a new code has been issued, the first one is refused.
        assertEquals(500, till(first, "1.00"));
        // The till's request is accepted, but 20.00 is more than the 5.00 member balance. The
        // screen shows "failedDialog", and the balance stays unchanged.
        assertEquals(200, till(second, "20.00"));
        awaitDialog("failedDialog");
        assertEquals("5.00", field("balance"));
        // A code that has already been charged is refused, even for an amount the balance covers.
        assertEquals(500, till(second, "1.00"));
    }
}
