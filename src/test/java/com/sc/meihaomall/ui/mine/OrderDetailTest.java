/*
 * Drives the order detail and delivery-tracking screens in Robolectric against the local test mall
 * server. It uses the shared OrderScreens helpers to sign in, open screens from intents and wait
 * for replies. Each test signs in the seeded buyer and may first edit the server's records under
 * the lock on server.db. It then opens a screen and waits for the reply to show in its views,
 * lists, dialogs or toasts.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mallserver.MallServer;

/** An order's detail with its pick-up QR code, and tracking its delivery. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Reads the current text of a TextView under root; a missing id ends in a
     * NullPointerException, and a non-TextView id in a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aPickUpOrderFetchedByItsNumberShowsItsCodeAndQrCode() {
        signedIn();
        // As the pay result screen opens it.
        OrderDetailActivity a = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("no", "MH202611040003").putExtra("isBack", 1));
        // Waits for the fetched status before reading the other fields; reading them at once could
        // see the screen before the reply arrives.
        TestServer.await(() -> "待收货".equals(text(a.getWindow().getDecorView(), R.id.tv_status)));
        View root = a.getWindow().getDecorView();
        assertEquals("自提码: 638201", text(root, R.id.tv_desc));
        assertEquals("门店自提", text(root, R.id.tv_peisong_type));
        assertEquals("￥19.80", text(root, R.id.tv_shifu_quan));
        assertEquals(View.GONE, root.findViewById(R.id.btn_cancel).getVisibility());

        // Tapping the QR frame shows a dialog fragment; dialog() runs pending fragment
        // transactions first, so the fragment is found in the same step.
        a.findViewById(R.id.fl_qr).performClick();
        View qr = dialog(a, "qrCodeDialog").getView();
        assertEquals("订单号: MH202611040003", text(qr, R.id.tv_no));
        assertNotNull(((ImageView) qr.findViewById(R.id.img_qrcode)).getDrawable());
    }

    @Test
    public void someoneElsesOrderIsNotShown() {
        MallServer server = signedIn();
        // Edits the stored order in place under the db lock so the server never reads it
        // half-changed; it now belongs to a second user, so the signed-in buyer's fetch is
        // refused.
        synchronized (server.db) {
            server.db.find("orders", "orderCode", "MH202611040003").addProperty("userCode", "U0002");
        }
        open(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("no", "MH202611040003"));
        awaitToast("订单不存在");
    }

    @Test
    public void theDeliveryOfAShippedOrderIsTrackedAndItsMessageRead() {
        MallServer server = signedIn();
        // An unread notice about the shipped order, so the test can check that opening tracking
        // with its noticeCode marks it read.
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeCode", "N9001");
        notice.addProperty("userCode", "U0001");
        notice.addProperty("noticeExcode", "MH202611030002");
        notice.addProperty("isRead", "0");
        synchronized (server.db) {
            server.db.list("messages").add(notice);
        }
        // From the order detail's "查看物流".
        OrderDetailActivity detail = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("bean", order(server, "MH202611030002")));
        // For a shipped order btn_cancel starts the tracking screen; started() waits for that
        // intent and checks its class before the test adds the notice code to it.
        detail.findViewById(R.id.btn_cancel).performClick();
        LogisticsListActivity a = open(LogisticsListActivity.class,
                started(detail, LogisticsListActivity.class).putExtra("noticeCode", "N9001"));
        View root = a.getWindow().getDecorView();
        // Three tracking steps come back for this order; the store name is awaited on its own,
        // since it may fill in after the steps.
        TestServer.await(() -> adapter(root, R.id.recyclerView).getData().size() == 3);
        assertEquals("蜂鸟快递", text(root, R.id.tv_company));
        assertEquals("运单号: FN8800231", text(root, R.id.tv_danhao));
        TestServer.await(() -> "美好商城".equals(text(root, R.id.tv_store_name)));
        assertEquals(2, adapter(root, R.id.rv_good).getData().size());
        // record() returns a copy of the stored notice, so this reads the isRead value the server
        // holds after the screen's requests.
        assertEquals("1", record(server, "messages", "noticeCode", "N9001").get("isRead").getAsString());
    }

    @Test
    public void anOrderNotYetShippedHasNoDelivery() {
        signedIn();
        // Opened by order code alone, with no notice; the order has no delivery yet, so a toast is
        // shown instead of a tracking list.
        open(LogisticsListActivity.class, intent(LogisticsListActivity.class).putExtra("orderCode", "MH202611050004"));
        awaitToast("订单尚未发货");
    }
}
