/*
 * Checks withdrawing income to an Alipay account. setUp sets the seeded user's income ("balance")
 * to 80.00. The path runs from BalanceListActivity to WithdrawActivity, where Alipay is chosen in
 * the type sheet. Entering an amount and confirming starts an account picker for a result. The
 * chosen id comes back, and the server then takes or refuses the withdrawal. The first test plays
 * the whole path, including AccountListActivity and the refreshed ledger. The second test skips
 * the picker with a ready-made reply to check the server's limits.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Withdrawing income to an Alipay account (the seeded user's account BC0001). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private MallServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13800000001");
        synchronized (server.db) {
            user.addProperty("balance", "80.00");
        }
    }

    private String income() {
        synchronized (server.db) {
            return user.get("balance").getAsString();
        }
    }

    /** The withdraw screen with Alipay chosen in its type sheet. */
    private WithdrawActivity withdrawScreen(Intent intent) {
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        w.findViewById(R.id.ll_type).performClick();
        // Idling the main looper commits the sheet so it can be found by tag "dialog". Picking
        // "ll_ali" then sets the type label.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) w.getFragmentManager().findFragmentByTag("dialog");
        sheet.getDialog().findViewById(R.id.ll_ali).performClick();
        assertEquals("支付宝", ((TextView) w.findViewById(R.id.tv_type)).getText().toString());
        return w;
    }

    /** Enters an amount, confirms, and answers the account picker with BC0001. */
    private void withdraw(WithdrawActivity w, String amount) {
        ((EditText) w.findViewById(R.id.et_price)).setText(amount);
        w.findViewById(R.id.button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(w).getNextStartedActivityForResult();
        // A copy of the request intent with "id" added stands in for the picker's answer, so the
        // account screen never opens.
        shadowOf(w).receiveResult(pick.intent, Activity.RESULT_OK, new Intent(pick.intent).putExtra("id", "BC0001"));
    }

    @Test
    public void aWithdrawalToAChosenAccountLowersTheIncome() {
        ActivityController<BalanceListActivity> list = Robolectric.buildActivity(BalanceListActivity.class,
                new Intent().putExtra("balance", "80.00")).setup();
        list.get().findViewById(R.id.btn).performClick();
        WithdrawActivity w = withdrawScreen(shadowOf(list.get()).getNextStartedActivity());
        w.findViewById(R.id.tv_all).performClick();
        // The "all" button fills in the passed balance as a number, so "80.00" shows as "80.0".
        assertEquals("80.0", ((EditText) w.findViewById(R.id.et_price)).getText().toString());
        ((EditText) w.findViewById(R.id.et_price)).setText("30");
        w.findViewById(R.id.button).performClick();

        // The account picker: the user's Alipay accounts; one is chosen and sent back.
        ShadowActivity.IntentForResult pick = shadowOf(w).getNextStartedActivityForResult();
        // The picker is asked for accounts of type 2, which the test pairs with the Alipay choice.
        assertEquals(2, pick.intent.getIntExtra("type", 0));
        AccountListActivity accounts = Robolectric.buildActivity(AccountListActivity.class, pick.intent).setup().get();
        awaitRows(accounts, R.id.recyclerView, 1);
        accounts.findViewById(R.id.btn).performClick();
        // Confirming before any row is ticked only shows a toast and returns nothing.
        assertEquals("请选择提现账户", ShadowToast.getTextOfLatestToast());
        row(accounts, R.id.recyclerView, 0, R.id.fl_cb).performClick();
        accounts.findViewById(R.id.btn).performClick();
        assertEquals("BC0001", shadowOf(accounts).getResultIntent().getStringExtra("id"));

        // The picker's own result code and intent go back to the withdraw screen, which then sends
        // the withdrawal.
        shadowOf(w).receiveResult(pick.intent, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        awaitToast("提现成功");
        assertTrue(w.isFinishing());
        // 80.00 - 30 leaves 50.00, formatted with two decimals.
        assertEquals("50.00", income());
        // After a pause and resume, the ledger is awaited with two rows, the newest first as
        // "-30.00".
        list.pause().resume();
        awaitRows(list.get(), R.id.recycler_view, 2);
        assertEquals("-30.00", ((TextView) row(list.get(), R.id.recycler_view, 0, R.id.tv_price)).getText().toString());
    }

    @Test
    public void theServerRefusesAmountsOverTheIncomeOrUnderTheMinimum() {
        WithdrawActivity w = withdrawScreen(new Intent().putExtra("balance", "80.00"));
        // One cent over the 80.00 income is refused.
        withdraw(w, "80.01");
        awaitToast("可提现余额不足");
        ShadowToast.reset();
        // 0.5 is under the 1 yuan minimum.
        withdraw(w, "0.5");
        awaitToast("单笔提现金额不能低于1元");
        ShadowToast.reset();
        // More than two decimals is refused as a malformed amount.
        withdraw(w, "1.234");
        awaitToast("请输入正确的提现金额");
        // After all three refusals, the income is unchanged and the ledger has no "提现" row.
        assertEquals("80.00", income());
        synchronized (server.db) {
            assertTrue(server.db.all("balances", "cname", "提现").isEmpty());
        }
    }
}
