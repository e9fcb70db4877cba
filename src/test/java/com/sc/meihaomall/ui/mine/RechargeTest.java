/*
 * Exercises recharging the shopping balance from AccountBalanceActivity through the card and
 * online-payment screens, against the local test server. setUp signs in a buyer and sets the
 * stored shoppingBalance to 20.00. It builds the balance screen with the same figure, so every
 * test starts from a known amount. Robolectric does not launch child screens itself: the test
 * takes each intent the parent started, builds that activity and feeds its result back with
 * receiveResult. Balances are read from the server's user record under the db lock, after the
 * app's requests have been awaited.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.pay.OnRequestListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import mallserver.MallServer;

/** The shopping balance, recharged by Alipay/WeChat Pay or a stored-value card. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * The local server whose db holds the user and recharge records checked here.
     */
    private MallServer server;
    /**
     * shoppingBalance() reads from this object, so the checks rely on it being the record the
     * server changes.
     */
    private JsonObject user;
    /**
     * Kept as a controller, not just the activity, so a test can pause and resume the balance
     * screen.
     */
    private ActivityController<AccountBalanceActivity> balance;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13900000048");
        // Written under the db lock as other writes are; the intent's balance extra repeats 20.00
        // so screen and server start from the same amount.
        synchronized (server.db) {
            user.addProperty("shoppingBalance", "20.00");
        }
        balance = Robolectric.buildActivity(AccountBalanceActivity.class,
                new Intent().putExtra("balance", "20.00")).setup();
    }

    /**
     * Returns the server-side balance as text such as 120.00, read under the same lock used for
     * writes.
     */
    private String shoppingBalance() {
        synchronized (server.db) {
            return user.get("shoppingBalance").getAsString();
        }
    }

    /** Opens the card screen from the balance screen and sends a card. */
    private RechargeCzkActivity sendCard(String cardno, String psw) {
        // The card cell starts RechargeCzkActivity for a result; the test builds that activity
        // from the recorded intent.
        balance.get().findViewById(R.id.ll_czk).performClick();
        RechargeCzkActivity czk = Robolectric.buildActivity(RechargeCzkActivity.class,
                shadowOf(balance.get()).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) czk.findViewById(R.id.et_cardno)).setText(cardno);
        ((EditText) czk.findViewById(R.id.et_pwd)).setText(psw);
        // Submits without waiting; each caller awaits the toast or balance change it expects.
        czk.findViewById(R.id.button).performClick();
        return czk;
    }

    @Test
    public void aScannedCardRaisesTheBalanceTheScreenThenShows() {
        balance.get().findViewById(R.id.ll_czk).performClick();
        // Kept so the card screen's result can be handed back to the balance screen at the end.
        ShadowActivity.IntentForResult opened = shadowOf(balance.get()).getNextStartedActivityForResult();
        RechargeCzkActivity czk = Robolectric.buildActivity(RechargeCzkActivity.class, opened.intent).setup().get();

        // Scan: the camera permission is granted, the scanner answers with the card's QR JSON.
        czk.findViewById(R.id.fl_scan).performClick();
        // The screen's permission callback is called directly with both permissions granted; only
        // after it is the scan intent started.
        czk.onRequestPermissionsResult(101, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = shadowOf(czk).getNextStartedActivityForResult();
        assertEquals(ScanUtil.ACTION_SCAN, scan.intent.getAction());
        // A QR code that is no card leaves the fields empty.
        shadowOf(czk).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT,
                new HmsScan(HmsScan.QRCODE_SCAN_TYPE, "https://example.com")));
        assertEquals("", ((EditText) czk.findViewById(R.id.et_cardno)).getText().toString());
        // A JSON payload with cardno and cardpsw fills the fields; only the card number is checked
        // here.
        shadowOf(czk).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT,
                new HmsScan(HmsScan.QRCODE_SCAN_TYPE, "{\"cardno\":\"8800100000000001\",\"cardpsw\":\"123456\"}")));
        assertEquals("8800100000000001", ((EditText) czk.findViewById(R.id.et_cardno)).getText().toString());

        czk.findViewById(R.id.button).performClick();
        // The card screen finishes once the server has accepted the card: 20.00 plus the card's
        // 100.00 gives 120.00.
        TestServer.await(czk::isFinishing);
        assertEquals("120.00", shoppingBalance());
        // The success screen gets the recharged amount and the new balance as extras, checked once
        // it is built.
        Intent success = shadowOf(czk).getNextStartedActivity();
        assertEquals(RechargeSuccessActivity.class.getName(), success.getComponent().getClassName());
        RechargeSuccessActivity done = Robolectric.buildActivity(RechargeSuccessActivity.class, success).setup().get();
        assertEquals("￥100.00", ((TextView) done.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("￥120.00", ((TextView) done.findViewById(R.id.tv_balance)).getText().toString());

        // Back on the balance screen: the new balance and the card's record.
        shadowOf(balance.get()).receiveResult(opened.intent, shadowOf(czk).getResultCode(), shadowOf(czk).getResultIntent());
        // The result handed back carries the new balance, so the screen shows 120.00 straight
        // away.
        assertEquals("120.00", ((TextView) balance.get().findViewById(R.id.tv_balance)).getText().toString());
        // The records list is awaited after a pause and resume; the card recharge is its one row.
        balance.pause().resume();
        awaitRows(balance.get(), R.id.recyclerView, 1);
    }

    @Test
    public void theServerRefusesAWrongOrUsedCard() {
        // A wrong password is refused with a toast and leaves the card screen open, so the card
        // can be sent again.
        RechargeCzkActivity wrong = sendCard("8800100000000002", "111111");
        awaitToast("卡号或密码错误");
        assertFalse(wrong.isFinishing());
        sendCard("8800100000000002", "654321");
        // The right password adds the card's 50.00: 20.00 becomes 70.00.
        TestServer.await(() -> "70.00".equals(shoppingBalance()));
        // The same card a second time is refused as used, and the balance stays at 70.00.
        sendCard("8800100000000002", "654321");
        awaitToast("该储值卡已使用");
        assertEquals("70.00", shoppingBalance());
    }

    @Test
    public void anAlipayRechargeStaysUnpaidUntilThePaymentSucceeds() throws Exception {
        balance.get().findViewById(R.id.fl_rule).performClick();
        // The rule dialog is added asynchronously, so the test waits for its tag before reading
        // the 1-5000 limit from it.
        TestServer.await(() -> balance.get().getFragmentManager().findFragmentByTag("ruleDialog") != null);
        DialogFragment rule = (DialogFragment) balance.get().getFragmentManager().findFragmentByTag("ruleDialog");
        assertTrue(((TextView) rule.getDialog().findViewById(R.id.tv_rule)).getText().toString().contains("1-5000元"));

        balance.get().findViewById(R.id.ll_ali).performClick();
        Intent open = shadowOf(balance.get()).getNextStartedActivityForResult().intent;
        // The Alipay cell passes type 2, which the recharge screen shows as the Alipay label.
        assertEquals(2, open.getIntExtra("type", 0));
        RechargeActivity pay = Robolectric.buildActivity(RechargeActivity.class, open).setup().get();
        assertEquals("支付宝", ((TextView) pay.findViewById(R.id.tv_type)).getText().toString());
        EditText price = pay.findViewById(R.id.et_price);
        // 6000 is above the 5000 limit, so the screen refuses it with a toast.
        price.setText("6000");
        pay.findViewById(R.id.button).performClick();
        awaitToast("单笔充值金额为1-5000元");
        // Clearing recorded toasts means the next wait can only match a toast from the second
        // attempt.
        ShadowToast.reset();

        // The order is made; the Alipay stand-in can't pay it.
        price.setText("50");
        pay.findViewById(R.id.button).performClick();
        awaitToast("支付失败");
        assertTrue(pay.isFinishing());
        // Drains every started intent, checking that none of them is the success screen.
        for (Intent i; (i = shadowOf(pay).getNextStartedActivity()) != null; ) {
            assertNotEquals(RechargeSuccessActivity.class.getName(), i.getComponent().getClassName());
        }
        // The failed payment leaves the balance at 20.00, while the recharge order is kept with
        // status 0 and 50.00 as its amount.
        assertEquals("20.00", shoppingBalance());
        List<JsonObject> orders;
        synchronized (server.db) {
            orders = server.db.all("recharges", "userCode", user.get("userCode").getAsString());
        }
        assertEquals("0", orders.get(0).get("status").getAsString());
        assertEquals("50.00", orders.get(0).get("acMoney").getAsString());

        // Had the payment service reported success (arranged here), the success screen follows.
        Field f = RechargeActivity.class.getDeclaredField("requestListener");
        // The private listener is reached by reflection; calling its onSuccess runs the screen's
        // success path.
        f.setAccessible(true);
        ((OnRequestListener) f.get(pay)).onSuccess("");
        Intent success = shadowOf(pay).getNextStartedActivity();
        assertEquals(RechargeSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("支付宝", success.getStringExtra("typeName"));
        // 70.00 is the starting 20.00 plus the 50.00 entered.
        assertEquals("70.00", success.getStringExtra("balance"));
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }
}
