/*
 * Walks the after-sales screens through refunds of the seeded order MH202611010001 against the
 * local test server. It covers a whole-order return with a photo and a single-item refund, then
 * viewing, changing and cancelling a refund. Each test signs in and opens a screen from an intent,
 * or from the one the previous screen started, via started(). It picks a reason from the reason
 * sheet and submits, then checks the server's refunds and orders records and the toasts or lists.
 * Records are read as copies through record(), so assertions see the stored state after each
 * reply.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.util.FJsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mallserver.MallServer;

/** A refund or return of a whole order, of one item, then viewing, changing, cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the refund amount as typed text; the screen checks it only on submit.
     */
    private static void price(Activity a, String money) {
        ((EditText) a.findViewById(R.id.et_price)).setText(money);
    }

    /** The screen asking a refund of the rice (89.00 of the 118.90 paid) of the seeded order to comment. */
    private static FeedbackSingalSubmitActivity singleRefund(MallServer server) {
        // Built from the order as the server holds it now, so a second call sees any refund the
        // first one added.
        OrderDetailActivity detail = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("bean", order(server, "MH202611010001")));
        row(detail.getWindow().getDecorView(), R.id.recyclerView, 1, R.id.btn_refund).performClick();
        return open(FeedbackSingalSubmitActivity.class, started(detail, FeedbackSingalSubmitActivity.class));
    }

    /**
     * Reads the stored refund for the seeded order in the shape the app uses, for passing to the
     * refund detail screen.
     */
    private static OrderBean refund(MallServer server) {
        return FJsonUtils.fromJson(record(server, "refunds", "orderCode", "MH202611010001").toString(), OrderBean.class);
    }

    @Test
    public void aReturnOfAWholeOrderWithAPhotoIsAppliedForAndListedUnderAfterSales() throws Exception {
        MallServer server = signedIn();
        FeedbackApplyActivity apply = open(FeedbackApplyActivity.class,
                intent(FeedbackApplyActivity.class).putExtra("orderBean", order(server, "MH202611010001")));
        apply.findViewById(R.id.ll_tuihuo).performClick();
        FeedbackSubmitActivity submit = open(FeedbackSubmitActivity.class, started(apply, FeedbackSubmitActivity.class));
        assertEquals("申请退货退款", text(submit, R.id.tv_title));
        chooseReason(submit, 1);
        assertEquals("商品与描述不符", text(submit, R.id.tv_reason));
        // pickPhoto answers the gallery with a small PNG file, which ends up among the server's
        // stored uploads.
        pickPhoto(submit, submit.findViewById(R.id.rv_img));
        price(submit, "100");
        ((EditText) submit.findViewById(R.id.et_reason)).setText("苹果有磕碰");
        submit.findViewById(R.id.button).performClick();
        awaitToast("申请退款成功，请等待审核结果");

        JsonObject refund;
        synchronized (server.db) {
            // The first refund in the list is this one, as the test made no other; its photo URL
            // points at the local server, and its last path part names the stored upload.
            refund = server.db.list("refunds").get(0);
            String photo = refund.get("refundImg").getAsString();
            assertTrue(photo.startsWith("http://127.0.0.1:"));
            assertTrue(server.db.uploads.containsKey(photo.substring(photo.lastIndexOf('/') + 1)));
        }
        assertEquals("2", refund.get("refundType").getAsString());
        assertEquals("100.00", refund.get("applyRefundMoney").getAsString());
        // A whole-order return lists both order lines, and the typed 100 is stored as 100.00.
        assertEquals(2, refund.getAsJsonArray("scEcomRefundOrderDetailList").size());
        assertEquals(7, record(server, "orders", "orderCode", "MH202611010001").get("orderStatus").getAsInt());

        // The list opened at index 6 shows the after-sales entries, with the applied amount rather
        // than the order total.
        MyOrderActivity list = open(MyOrderActivity.class, intent(MyOrderActivity.class).putExtra("index", 6));
        TestServer.await(() -> adapter(list.getWindow().getDecorView(), R.id.recycler_view).getData().size() == 1);
        View row = row(list.getWindow().getDecorView(), R.id.recycler_view, 0, 0);
        assertEquals("退款中", ((TextView) row.findViewById(R.id.tv_send_name)).getText().toString());
        assertEquals("￥100.00", ((TextView) row.findViewById(R.id.tv_payprice)).getText().toString());
    }

    @Test
    public void oneItemIsRefundedAndTheOrderReloaded() {
        MallServer server = signedIn();
        OrderDetailActivity detail = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("bean", order(server, "MH202611010001")));
        row(detail.getWindow().getDecorView(), R.id.recyclerView, 1, R.id.btn_refund).performClick();
        Intent asked = started(detail, FeedbackSingalSubmitActivity.class);
        // The single-item screen receives an order holding only the tapped line, so the refund
        // covers one detail.
        assertEquals(1, ((OrderBean) asked.getSerializableExtra("orderBean")).getOrdersDetailList().size());
        FeedbackSingalSubmitActivity single = open(FeedbackSingalSubmitActivity.class, asked);
        chooseReason(single, 0);
        // No amount is typed, and the server stores the item's full 89.00.
        single.findViewById(R.id.button).performClick();
        TestServer.await(single::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(single).getResultCode());

        JsonObject refund = record(server, "refunds", "orderCode", "MH202611010001");
        assertEquals("89.00", refund.get("applyRefundMoney").getAsString());
        assertEquals("MH202611010001D2", refund.getAsJsonArray("scEcomRefundOrderDetailList").get(0)
                .getAsJsonObject().get("detailCode").getAsString());
        JsonObject order = record(server, "orders", "orderCode", "MH202611010001");
        // The refund's code is written onto the refunded order line, which ties the item to its
        // refund.
        assertEquals(refund.get("refundCode"), order.getAsJsonArray("ordersDetailList").get(1).getAsJsonObject().get("refundCode"));
        assertEquals(4, order.get("orderStatus").getAsInt());

        // Passing RESULT_OK back to the detail screen makes it fetch the order again.
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, null);
        awaitRefetch(server, detail);
    }

    /**
     * Changes statusRemark on the server after the result and waits for the detail text to show
     * it; only a new fetch can bring that value onto the screen.
     */
    private static void awaitRefetch(MallServer server, OrderDetailActivity detail) {
        synchronized (server.db) {
            server.db.find("orders", "orderCode", "MH202611010001").addProperty("statusRemark", "已重新读取");
        }
        TestServer.await(() -> "已重新读取".equals(text(detail, R.id.tv_desc)));
    }

    @Test
    public void aRefundIsViewedChangedAndCancelled() throws Exception {
        MallServer server = signedIn();
        // Creates the refund through the API with the stored token, so the test starts from an
        // existing whole-order refund without filling the form.
        post("addRefund", "orderCode", "MH202611010001", "detailCodes", "MH202611010001D1,MH202611010001D2",
                "applyRefundMoney", "100", "refundReason", "4", "refundType", "1", "refundDes", "");
        MyOrderActivity list = open(MyOrderActivity.class, intent(MyOrderActivity.class).putExtra("index", 6));
        TestServer.await(() -> adapter(list.getWindow().getDecorView(), R.id.recycler_view).getData().size() == 1);
        // In the after-sales list, btn_pay opens the refund's detail screen.
        row(list.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.btn_pay).performClick();
        RefundDetailActivity detail = open(RefundDetailActivity.class, started(list, RefundDetailActivity.class));
        assertEquals("退款中", text(detail, R.id.tv_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_update).getVisibility());
        // The reason text fills in after the screen opens, so the test waits for it.
        TestServer.await(() -> "不想要了".equals(text(detail, R.id.tv_reason)));

        detail.findViewById(R.id.btn_update).performClick();
        FeedbackSubmitActivity change = open(FeedbackSubmitActivity.class, started(detail, FeedbackSubmitActivity.class));
        assertEquals("申请退款", text(change, R.id.tv_title));
        // The change form is filled from the refund, its amount shown as 100.00.
        assertEquals("100.00", text(change, R.id.et_price));
        TestServer.await(() -> "不想要了".equals(text(change, R.id.tv_reason)));
        price(change, "50");
        change.findViewById(R.id.button).performClick();
        awaitToast("修改成功，请等待审核结果");
        assertEquals("50.00", record(server, "refunds", "orderCode", "MH202611010001").get("applyRefundMoney").getAsString());

        // Cancelling closes the screen; the refund status becomes 20 and the first order line
        // loses its refundCode.
        detail.findViewById(R.id.btn_cancel).performClick();
        TestServer.await(detail::isFinishing);
        JsonObject refund = record(server, "refunds", "orderCode", "MH202611010001");
        assertEquals("20", refund.get("refundStatus").getAsString());
        JsonObject order = record(server, "orders", "orderCode", "MH202611010001");
        assertEquals(4, order.get("orderStatus").getAsInt());
        assertFalse(order.getAsJsonArray("ordersDetailList").get(0).getAsJsonObject().has("refundCode"));
    }

    @Test
    public void refundsStayWithinWhatWasPaidOncePerItemAndCloseOnce() throws Exception {
        MallServer server = signedIn();
        FeedbackSingalSubmitActivity single = singleRefund(server);
        chooseReason(single, 2);
        single.findViewById(R.id.button).performClick();
        TestServer.await(single::isFinishing);
        FeedbackSingalSubmitActivity again = singleRefund(server);
        chooseReason(again, 2);
        again.findViewById(R.id.button).performClick();
        // A second refund of the same item is refused by the server.
        awaitToast("该商品已申请退款");

        // Changing it: the screen lets the amount go up to the order's 118.90, the server only to the item's 89.00.
        Intent view = intent(RefundDetailActivity.class).putExtra("bean", refund(server));
        // The same intent later opens a second detail screen on this refund, so it can be
        // cancelled on one while the other still offers cancel.
        RefundDetailActivity detail = open(RefundDetailActivity.class, view);
        detail.findViewById(R.id.btn_update).performClick();
        FeedbackSubmitActivity change = open(FeedbackSubmitActivity.class, started(detail, FeedbackSubmitActivity.class));
        // 100 passes the screen's check (100 ≤ 118.90) and fails the server's (100 > 89.00).
        price(change, "100");
        // The reason loads into the form after it opens; waiting for it keeps the submit from
        // going out before it.
        TestServer.await(() -> "少件/漏发".equals(text(change, R.id.tv_reason)));
        change.findViewById(R.id.button).performClick();
        awaitToast("退款金额不能大于实付金额89.00元");

        // Cancelled on another screen, then again on this one.
        RefundDetailActivity other = open(RefundDetailActivity.class, view);
        other.findViewById(R.id.btn_cancel).performClick();
        TestServer.await(other::isFinishing);
        // The stale screen still offers cancel; the server refuses because the refund has already
        // ended.
        detail.findViewById(R.id.btn_cancel).performClick();
        awaitToast("退款单已结束，不能撤销");
    }
}
