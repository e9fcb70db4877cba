/*
 * Drives the goods page and cart screen against the in-process mall server. Each test calls
 * Carts.start to reset the server and sign the seeded user in, and may seed cart lines straight
 * into the server's carts list. It then builds the activity and uses TestServer.await to run the
 * main looper until the reply shows in server data, a toast or a view. count() reads the server's
 * stored cart, while the Carts helpers read the laid-out views.
 */
package com.sc.meihaomall.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.ui.home.GoodDetailActivity;
import com.sc.meihaomall.ui.home.OrderConfirmSignalActivity;
import com.sc.meihaomall.util.FJsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

/** Adding goods to the cart, and the cart screen against the server's cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Returns gOrderCount of the first cart line whose gCode or detailCode equals the argument, so
     * either P1001 or a detail code like DP1001 from Carts.put matches; 0 when none does. It holds
     * server.db's monitor, as the sign-in helpers do.
     */
    private static int count(MallServer server, String detailOrPlu) {
        synchronized (server.db) {
            for (JsonObject l : server.db.list("carts")) {
                if (detailOrPlu.equals(l.get("gCode").getAsString()) || detailOrPlu.equals(l.get("detailCode").getAsString())) {
                    return l.get("gOrderCount").getAsInt();
                }
            }
            return 0;
        }
    }

    private static GoodDetailActivity detail(MallServer server, String pluCode) {
        // The seeded goods record is round-tripped through JSON into a GoodBean and passed as the
        // bean extra the detail screen is built with.
        GoodBean good = FJsonUtils.fromJson(server.db.find("goods", "pluCode", pluCode).toString(), GoodBean.class);
        Intent intent = new Intent().putExtra("bean", good);
        return Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
    }

    @Test
    public void addingFromAGoodsPageFillsTheServersCartAndASoldOutGoodIsRefused() {
        MallServer server = Carts.start("0");
        GoodDetailActivity apples = detail(server, "P1001");
        apples.findViewById(R.id.btn_add).performClick();
        // Waiting for the toast as well as the count makes sure the first add's reply was handled
        // before the second click.
        TestServer.await(() -> count(server, "P1001") == 1 && "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        apples.findViewById(R.id.btn_add).performClick();
        TestServer.await(() -> count(server, "P1001") == 2);

        detail(server, "P1002").findViewById(R.id.btn_add).performClick();
        // P1002 is expected to be refused with a stock toast, and the server's cart must get no
        // line for it.
        TestServer.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(server, "P1002"));
    }

    @Test
    public void theCartSumsTheSelectionChangesCountsWithinStockAndDeletes() {
        MallServer server = Carts.start("0");
        Carts.put(server, "P3001", 2);
        Carts.put(server, "P3002", 1);
        Carts.put(server, "P1001", 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        Carts.loadAndSelectAll(cart);
        assertEquals("￥62.20", Carts.text(cart, R.id.tv_payprice));

        Carts.all(cart, R.id.fl_add).get(0).performClick();
        // Rows come in screen order, so index 0 is the P3001 line: its count goes from 2 to 3 and
        // the total from ￥62.20 to ￥72.10, a step of 9.90 for one unit.
        TestServer.await(() -> count(server, "P3001") == 3 && "￥72.10".equals(Carts.text(cart, R.id.tv_payprice)));

        Carts.all(cart, R.id.tv_num).get(1).performClick();
        // The tap shows the dialog through a fragment transaction that commits later; executing
        // pending transactions makes numDialog findable and its view inflated.
        cart.getFragmentManager().executePendingTransactions();
        DialogFragment input = (DialogFragment) cart.getFragmentManager().findFragmentByTag("numDialog");
        ((EditText) input.getView().findViewById(R.id.et_num)).setText("99");
        input.getView().findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> "库存不足，最多可购买35件".equals(ShadowToast.getTextOfLatestToast()));
        // 99 is over the stock, so the server keeps the second row, P3002, at 1 and the screen
        // only toasts the cap of 35.
        assertEquals(1, count(server, "P3002"));

        cart.findViewById(R.id.tv_edit).performClick();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.btn_delete).getVisibility());
        cart.findViewById(R.id.btn_delete).performClick();
        // Every line is still selected, so the confirmed delete empties the server's carts list
        // and the screen swaps to its no-data view.
        Carts.confirm(cart);
        TestServer.await(() -> cart.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertTrue(server.db.list("carts").isEmpty());
    }

    /** Fresh install, mall mode: no store chosen yet. The location fix still gets the first store row its distance. */
    @Test
    public void withNoStoreChosenALocationFixShowsTheDistance() {
        MallServer server = Carts.start("0");
        Carts.put(server, "P3001", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted and the fix is simulated before the activity is built, so a
        // location is already there when the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // About 950 m east of store 174.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4837);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TestServer.await(() -> !Carts.all(cart, R.id.tv_distance).isEmpty()
                && "1.0km".equals(((TextView) Carts.all(cart, R.id.tv_distance).get(0)).getText().toString()));
    }

    @Test
    public void checkoutNeedsASelectionAndTakesTheMallGroupToTheSingleCheckout() {
        MallServer server = Carts.start("0");
        Carts.put(server, "P1001", 2);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        Carts.loadAndSelectAll(cart);
        // loadAndSelectAll left everything selected, so this tap clears the selection and submit
        // is refused with a toast; the second tap selects again.
        cart.findViewById(R.id.ll_all).performClick();
        cart.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择要购买的商品", ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.ll_all).performClick();
        cart.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderConfirmSignalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("data").contains("\"gOrderCount\":2"));
    }
}
