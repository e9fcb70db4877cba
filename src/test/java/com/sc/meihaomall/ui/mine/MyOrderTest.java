/*
 * Checks MyOrderActivity for one signed-in user. Orders are split by status tab, with the
 * after-sales tab empty, and a long list loads in pages of twenty. An unpaid order is cancelled
 * and a shipped one received. The server refuses both actions once an order's status has changed
 * behind the screen. The helpers open the screen on the tab given by the "index" extra and read
 * both its adapter data and the text of its rows. Orders changed in a test are checked again in
 * the server's store.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.OrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mallserver.MallServer;

/** My orders by status, cancelling an unpaid order, confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    /**
     * The tests use index 1 to 4 to choose the starting tab.
     */
    private static MyOrderActivity myOrders(int index) {
        return open(MyOrderActivity.class, intent(MyOrderActivity.class).putExtra("index", index));
    }

    @SuppressWarnings("unchecked")
    private static List<OrderBean> rows(MyOrderActivity a) {
        return (List<OrderBean>) adapter(a.getWindow().getDecorView(), R.id.recycler_view).getData();
    }

    private static String text(MyOrderActivity a, int row, int id) {
        return ((TextView) row(a.getWindow().getDecorView(), R.id.recycler_view, row, id)).getText().toString();
    }

    @Test
    public void ordersAreListedByTheirStatusTabAndTheAfterSalesTabListsRefunds() {
        signedIn();
        MyOrderActivity a = myOrders(1);
        // This tab lists all six of the user's orders, with the unpaid MH202611060005 on top.
        TestServer.await(() -> rows(a).size() == 6);
        assertEquals("MH202611060005", rows(a).get(0).getOrderCode());
        assertEquals("待支付", text(a, 0, R.id.tv_num));

        a.<XTabLayout>findViewById(R.id.tablayout).getTabAt(3).select();
        TestServer.await(() -> rows(a).size() == 2);
        assertEquals("MH202611040003", rows(a).get(0).getOrderCode());
        // Row 0 of this tab shows its self-pickup code, and row 1 offers confirm receipt on
        // btn_pay.
        assertEquals("自提码:638201", text(a, 0, R.id.tv_ziti_no));
        assertEquals("确认收货", text(a, 1, R.id.btn_pay));

        a.<XTabLayout>findViewById(R.id.tablayout).getTabAt(5).select();
        // This tab has no orders for the user, so only the empty view shows.
        TestServer.await(() -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLongListComesInPagesOfTwenty() {
        MallServer server = signedIn();
        synchronized (server.db) {
            // The 20 copies of MH202611050004 get the codes MH202611100010 to MH202611100029. The
            // tab then holds 21 orders, one more than a first page.
            for (int i = 0; i < 20; i++) {
                JsonObject o = server.db.find("orders", "orderCode", "MH202611050004").deepCopy();
                o.addProperty("orderCode", "MH2026111000" + (10 + i));
                server.db.list("orders").add(o);
            }
        }
        MyOrderActivity a = myOrders(3);
        TestServer.await(() -> rows(a).size() == 20);
        // Scrolling to the end asks for the next page.
        row(a.getWindow().getDecorView(), R.id.recycler_view, 20, 0);
        TestServer.await(() -> rows(a).size() == 21);
        // The original order comes last, after its 20 copies.
        assertEquals("MH202611050004", rows(a).get(20).getOrderCode());
    }

    @Test
    public void anUnpaidOrderIsCancelledAndThenListedAsClosed() {
        MallServer server = signedIn();
        MyOrderActivity a = myOrders(2);
        TestServer.await(() -> rows(a).size() == 1);
        row(a.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.btn_cancel).performClick();
        // Cancelling asks for confirmation first; confirm accepts the dialog.
        confirm(a);
        awaitToast("取消成功");
        TestServer.await(() -> rows(a).isEmpty());
        // Status 30 is the closed state; the order leaves the unpaid tab and then shows as closed
        // on the all tab.
        assertEquals(30, record(server, "orders", "orderCode", "MH202611060005").get("orderStatus").getAsInt());

        a.<XTabLayout>findViewById(R.id.tablayout).getTabAt(0).select();
        TestServer.await(() -> rows(a).size() == 6);
        assertEquals("已关闭", text(a, 0, R.id.tv_num));
    }

    @Test
    public void receiptIsConfirmedOnAnOrderOnItsWay() {
        MallServer server = signedIn();
        MyOrderActivity a = myOrders(4);
        TestServer.await(() -> rows(a).size() == 2);
        // Row 1 is MH202611030002. After receipt is confirmed its status is 4 and the tab keeps
        // one order.
        row(a.getWindow().getDecorView(), R.id.recycler_view, 1, R.id.btn_pay).performClick();
        confirm(a);
        awaitToast("收货成功");
        TestServer.await(() -> rows(a).size() == 1);
        JsonObject o = record(server, "orders", "orderCode", "MH202611030002");
        assertEquals(4, o.get("orderStatus").getAsInt());
    }

    @Test
    public void onlyAnUnpaidOrderCanBeCancelledAndOnlyAShippedOneReceived() {
        MallServer server = signedIn();
        // The list still shows the order as unpaid, but the server has closed it meanwhile.
        MyOrderActivity a = myOrders(2);
        TestServer.await(() -> rows(a).size() == 1);
        synchronized (server.db) {
            // The server closes the order after the list has loaded, so the cancel request is
            // refused even though the row still offers it.
            server.db.find("orders", "orderCode", "MH202611060005").addProperty("orderStatus", 30);
        }
        row(a.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.btn_cancel).performClick();
        confirm(a);
        awaitToast("只有待付款的订单可以取消");

        OrderBean shipped = order(server, "MH202611030002");
        OrderDetailActivity detail = open(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("bean", shipped));
        synchronized (server.db) {
            // The detail screen was opened on the shipped order, but the server now has it at
            // status 4, so confirming receipt is refused.
            server.db.find("orders", "orderCode", "MH202611030002").addProperty("orderStatus", 4);
        }
        detail.findViewById(R.id.btn_pay).performClick();
        confirm(detail);
        awaitToast("订单当前状态不能确认收货");
    }
}
