/*
 * Tests OrderConfirmTotalActivity with a mixed cart: two store goods, P3001 and P3002, and one
 * mall good, P1001. Carts.submit opens this combined checkout instead of the single-group one. The
 * test checks the total, the invoice row and the toast for a missing pick-up store. It passes a
 * store back as a list result, pays both orders from the balance and reads the created orders and
 * the remaining balance from the server.
 */
package com.sc.meihaomall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.ui.cart.Carts;
import com.sc.meihaomall.ui.mine.AddBillActivity;
import com.sc.meihaomall.ui.storefront.StoreListActivity;
import com.sc.meihaomall.util.FJsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** A mixed cart (store delivery within its radius, mall pick-up) checked out at once; the invoice row. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTotalTest {

    @Test
    public void aMixedCartBecomesTwoOrdersPaidTogetherFromTheBalance() {
        // A balance of 200.00 covers the whole 72.70.
        MallServer server = Carts.start("200.00");
        Carts.put(server, "P3001", 2);
        Carts.put(server, "P3002", 2);
        Carts.put(server, "P1001", 1);
        Intent open = Carts.submit();
        // Because the cart holds both store and mall goods, submit leads to the combined checkout.
        assertEquals(OrderConfirmTotalActivity.class.getName(), open.getComponent().getClassName());
        OrderConfirmTotalActivity t = Robolectric.buildActivity(OrderConfirmTotalActivity.class, open).setup().get();
        // 72.70 is the store order's 42.80 plus one P1001 at 29.90.
        com.sc.meihaomall.TestServer.await(() -> "￥72.70".equals(Carts.text(t, R.id.tv_payprice))
                && Carts.text(t, R.id.tv_address).contains("张三"));

        t.findViewById(R.id.ll_bill).performClick();
        assertEquals(AddBillActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());

        t.findViewById(R.id.btn_confirm).performClick();
        // The mall part needs a pick-up store, so confirming before one is chosen gives this
        // toast.
        assertEquals("请选择自提门店", ShadowToast.getTextOfLatestToast());
        t.findViewById(R.id.ll_store_name).performClick();
        Intent stores = shadowOf(t).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), stores.getComponent().getClassName());
        // The store record for shop 174 is read from the server and converted into ShopStoreBean
        // through its JSON.
        ShopStoreBean store = FJsonUtils.fromJson(server.db.find("stores", "shopCode", "174").toString(), ShopStoreBean.class);
        // The store is returned under the "bean" extra, as a result from StoreListActivity.
        shadowOf(t).receiveResult(stores, Activity.RESULT_OK, new Intent().putExtra("bean", store));

        t.findViewById(R.id.sw_balance).performClick();
        t.findViewById(R.id.btn_confirm).performClick();
        Carts.confirm(t);
        Intent done = Carts.next(t);
        assertEquals(PaySuccessActivity.class.getName(), done.getComponent().getClassName());

        List<JsonObject> orders = new ArrayList<>(server.db.list("orders"));
        // Orders whose code starts with MH are dropped, leaving the two orders this checkout
        // created.
        orders.removeIf(o -> o.get("orderCode").getAsString().startsWith("MH"));
        assertEquals(2, orders.size());
        // Both orders share one orderno, so they were paid as one payment.
        assertEquals(orders.get(0).get("orderno"), orders.get(1).get("orderno"));
        // The store order pays 42.80 after its 满30减2 reduction takes 2 off.
        assertEquals(42.8, orders.get(0).get("oOrderMoneyShifu").getAsDouble(), 0.001);
        assertEquals("满30减2", orders.get(0).get("activityName").getAsString());
        assertEquals("174", orders.get(1).get("selfMentionShopCode").getAsString());
        for (JsonObject o : orders) {
            assertEquals(2, o.get("orderStatus").getAsInt());
        }
        // 200.00 − 72.70 = 127.30 is left after both orders are paid from the balance.
        assertEquals("127.30", server.db.find("users", "userCode", Carts.USER).get("shoppingBalance").getAsString());
    }
}
