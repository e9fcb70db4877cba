/*
 * Tests OrderConfirmSignalActivity, the checkout screen for a single group of goods. Carts.start
 * seeds the user's shopping balance, and open puts two P1001 into the cart. open then builds the
 * checkout from Carts.submit, waits for the balance and coupon count, and taps ll_peisong. The
 * tests pay from the balance, pick an address or a coupon through pick, and fail an Alipay
 * attempt. After each, they read back the server's last order, the balance, the stock, the cart
 * and the coupons.
 */
package com.sc.meihaomall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.ui.cart.Carts;
import com.sc.meihaomall.ui.mine.AddressListActivity;
import com.sc.meihaomall.ui.mine.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Checking out one group, choosing the address, the payment result. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmSignalTest {

    private static OrderConfirmSignalActivity open(MallServer server) {
        // Two P1001 at 29.90 each give the 59.80 total the tests expect.
        Carts.put(server, "P1001", 2);
        OrderConfirmSignalActivity s = Robolectric.buildActivity(OrderConfirmSignalActivity.class, Carts.submit()).setup().get();
        // The await waits for the balance, shown with a currency sign, and the coupon count, whose
        // text ends in the counter character.
        TestServer.await(() -> Carts.text(s, R.id.tv_balance).contains("￥") && Carts.text(s, R.id.tv_coupon).endsWith("张"));
        // Every test starts after this tap on ll_peisong.
        s.findViewById(R.id.ll_peisong).performClick();
        return s;
    }

    private static JsonObject lastOrder(MallServer server) {
        // The server's handlers can change the orders list, so it is read while holding the
        // server.db lock; the last entry is the most recent order.
        synchronized (server.db) {
            return server.db.list("orders").get(server.db.list("orders").size() - 1);
        }
    }

    /** Picks the first row of a list screen and hands its result back to the checkout. */
    private static void pick(Activity checkout, Class<? extends Activity> list, int listId) {
        Intent open = shadowOf(checkout).getNextStartedActivity();
        assertEquals(list.getName(), open.getComponent().getClassName());
        // The list screen is built from the intent the checkout started, so it runs in the same
        // pick-for-result mode.
        Activity a = Robolectric.buildActivity(list, open).setup().get();
        RecyclerView rv = a.findViewById(listId);
        TestServer.await(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        // Tapping a row must set RESULT_OK on the list screen before the checkout is given that
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // receiveResult delivers the list screen's result intent to the checkout as if the user
        // had returned from it.
        shadowOf(checkout).receiveResult(open, Activity.RESULT_OK, shadowOf(a).getResultIntent());
    }

    @Test
    public void anOrderCoveredByTheBalanceIsPaidAndShowsTheResultThenTheOrder() {
        // The user starts with a balance of 100.00, which covers the order.
        MallServer server = Carts.start("100.00");
        OrderConfirmSignalActivity s = open(server);
        TestServer.await(() -> Carts.text(s, R.id.tv_address).contains("张三"));
        assertEquals("￥59.80", Carts.text(s, R.id.tv_payprice));
        s.findViewById(R.id.sw_balance).performClick();
        s.findViewById(R.id.btn_confirm).performClick();
        Carts.confirm(s);
        Intent done = Carts.next(s);
        assertEquals(PaySuccessActivity.class.getName(), done.getComponent().getClassName());
        // A balance payment is reported to PaySuccessActivity with payType 6.
        assertEquals(6, done.getIntExtra("payType", 0));

        JsonObject order = lastOrder(server);
        // Status 2 is the paid state; in the failed Alipay case below the order stays at status 1.
        assertEquals(2, order.get("orderStatus").getAsInt());
        assertEquals(59.8, order.get("oOrderMoneyShifu").getAsDouble(), 0.001);
        // The balance drops from 100.00 by the 59.80 paid, leaving 40.20.
        assertEquals("40.20", server.db.find("users", "userCode", Carts.USER).get("shoppingBalance").getAsString());
        // Stock falls by the 2 bought, from 120 to 118, and the paid cart is emptied.
        assertEquals("118", server.db.find("goods", "pluCode", "P1001").get("stock").getAsString());
        assertTrue(server.db.list("carts").isEmpty());

        PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class, done).setup().get();
        assertEquals("￥59.80", Carts.text(result, R.id.tv_price));
        result.findViewById(R.id.tv_order).performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The result page opens the order detail with the orderCode passed in the "no" extra.
        assertEquals(order.get("orderCode").getAsString(), detail.getStringExtra("no"));
    }

    @Test
    public void withoutADefaultAddressCheckoutWaitsForOneChosenFromTheList() {
        MallServer server = Carts.start("0");
        // With the only address no longer marked default, the checkout opens without a recipient.
        server.db.find("addresses", "addrCode", "A0001").addProperty("isDefault", "0");
        OrderConfirmSignalActivity s = open(server);
        s.findViewById(R.id.btn_confirm).performClick();
        // Confirming without an address gives a toast, and no order is placed.
        assertEquals("请填写收件人姓名、联系电话", ShadowToast.getTextOfLatestToast());

        s.findViewById(R.id.rl_address).performClick();
        pick(s, AddressListActivity.class, R.id.recycler_view);
        // The chosen address is shown as name, two spaces, then phone number.
        assertEquals("张三  13800000001", Carts.text(s, R.id.tv_address));
    }

    @Test
    public void onlyCouponsTheTotalReachesAreOfferedAndAnAlipayAttemptFails() {
        MallServer server = Carts.start("0");
        OrderConfirmSignalActivity s = open(server);
        TestServer.await(() -> Carts.text(s, R.id.tv_address).contains("张三"));
        // Only one of the user's coupons has a threshold that the 59.80 total reaches.
        assertEquals("1张", Carts.text(s, R.id.tv_coupon));
        s.findViewById(R.id.ll_coupon).performClick();
        pick(s, SelectCouponActivity.class, R.id.recyclerView);
        // The chosen coupon takes 3.00 off, so 59.80 becomes 56.80.
        assertEquals("￥56.80", Carts.text(s, R.id.tv_payprice));

        s.findViewById(R.id.btn_confirm).performClick();
        Carts.confirm(s);
        TestServer.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment closes the checkout with a toast.
        assertTrue(s.isFinishing());
        JsonObject order = lastOrder(server);
        // The order stays at status 1, unpaid, at the discounted amount, and coupon Q0002 is
        // already marked used.
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(56.8, order.get("oOrderMoneyShifu").getAsDouble(), 0.001);
        assertEquals("1", server.db.find("coupons", "couponCode", "Q0002").get("isUse").getAsString());
    }
}
