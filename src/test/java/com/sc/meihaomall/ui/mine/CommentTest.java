/*
 * Exercises the two comment screens against the mall server through the statically imported
 * OrderScreens helpers. One path goes from a FeedbackApplyActivity row to GoodCommentActivity for
 * a single good. The other goes from OrderDetailActivity's btn_pay to OrderNewCommentActivity,
 * which covers every good of the order. Each path checks the toast, the result code 201 and the
 * comment records written to the server's "comments" list. It then checks that the order's status
 * became 5. Reads of server.db hold its lock, as they do throughout these tests.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hr.xz.hratingbar.HrRatingBar;
import com.sc.meihaomall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mallserver.MallServer;

/** Commenting on one good of an order, and on all goods of an order at once. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /** A tap on the stars; x 1000 is the fifth star, x 1 the first. */
    private static void rate(View stars, float x) {
        // A lone ACTION_UP event at height 5 is enough for the bar to pick the star under x.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private static List<JsonObject> comments(MallServer server, String orderCode) {
        synchronized (server.db) {
            return server.db.all("comments", "orderCode", orderCode);
        }
    }

    @Test
    public void oneGoodIsRatedWithAPhotoAndTheOrderIsDone() throws Exception {
        MallServer server = signedIn();
        FeedbackApplyActivity apply = open(FeedbackApplyActivity.class,
                intent(FeedbackApplyActivity.class).putExtra("orderBean", order(server, "MH202610280006")));
        // btn_comment on row 0 of the order's goods starts the single-good screen for that good
        // (P1002).
        row(apply.getWindow().getDecorView(), R.id.recycler_view, 0, R.id.btn_comment).performClick();
        GoodCommentActivity a = open(GoodCommentActivity.class, started(apply, GoodCommentActivity.class));
        awaitReplies();
        a.findViewById(R.id.button).performClick();
        // The first submit comes before any rating, so it must be refused with a toast.
        awaitToast("请选择评分");

        // x 1000 lands on the fifth star, which is why commentLevel is asserted as 5 below.
        rate(a.findViewById(R.id.ratingbar), 1000);
        ((EditText) a.findViewById(R.id.et_remark)).setText("香梨很甜");
        // The picked photo is uploaded; its name is stored in commentImgs and must be a key of the
        // server's uploads.
        pickPhoto(a, a.findViewById(R.id.recycler_view));
        a.findViewById(R.id.button).performClick();
        awaitToast("评论成功");
        // 201 is the result a caller receives once the comment has been accepted.
        assertEquals(201, shadowOf(a).getResultCode());

        JsonObject c = comments(server, "MH202610280006").get(0);
        assertEquals("P1002", c.get("pluCode").getAsString());
        assertEquals(5, c.get("commentLevel").getAsInt());
        assertEquals("香梨很甜", c.get("commentContent").getAsString());
        synchronized (server.db) {
            assertTrue(server.db.uploads.containsKey(c.get("commentImgs").getAsString()));
        }
        assertEquals(5, record(server, "orders", "orderCode", "MH202610280006").get("orderStatus").getAsInt());
    }

    @Test
    public void allGoodsOfAnOrderAreCommentedAtOnce() throws Exception {
        MallServer server = signedIn();
        OrderDetailActivity detail = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("bean", order(server, "MH202611010001")));
        detail.findViewById(R.id.btn_pay).performClick();
        Intent asked = started(detail, OrderNewCommentActivity.class);
        OrderNewCommentActivity a = open(OrderNewCommentActivity.class, asked);
        View root = a.getWindow().getDecorView();
        HrRatingBar stars = (HrRatingBar) row(root, R.id.recycler_view, 0, R.id.ratingbar);
        rate(stars, 1);
        // Shown one row tall after a refresh, the rated row is reused for the other good: no stars.
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The list is later sized to this one row's height, so only one view holder stays
        // attached.
        int height = list.findViewHolderForAdapterPosition(0).itemView.getHeight();
        list.getAdapter().notifyDataSetChanged();
        // After the data change and the scroll, row 1 is rebound into the holder that showed row
        // 0. That is why the same HrRatingBar instance comes back.
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        assertSame(stars, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ratingbar));
        // The reused bar shows no stars for row 1, yet row 0's one-star rating is still sent, as
        // the apple record below shows.
        assertEquals(0, stars.getStarSelectedNum(), 0);
        ((EditText) row(root, R.id.recycler_view, 0, R.id.et_remark)).setText("不太新鲜");
        pickPhoto(a, row(root, R.id.recycler_view, 1, R.id.recycler_view));
        a.findViewById(R.id.button).performClick();
        awaitToast("评论成功");
        assertEquals(201, shadowOf(a).getResultCode());

        List<JsonObject> sent = comments(server, "MH202611010001");
        assertEquals(2, sent.size());
        // The server lists the rice comment first and the apple comment second.
        JsonObject apple = sent.get(1);
        JsonObject rice = sent.get(0);
        assertEquals("P1001", apple.get("pluCode").getAsString());
        assertEquals(1, apple.get("commentLevel").getAsInt());
        assertEquals("不太新鲜", apple.get("commentContent").getAsString());
        // Not rated: the screen's default of four stars; its photo is kept by file name.
        assertEquals(4, rice.get("commentLevel").getAsInt());
        synchronized (server.db) {
            assertTrue(server.db.uploads.containsKey(rice.get("commentImgs").getAsString()));
        }
        assertEquals(5, record(server, "orders", "orderCode", "MH202611010001").get("orderStatus").getAsInt());

        // Handing 201 back to the detail screen makes it finish.
        shadowOf(detail).receiveResult(asked, 201, null);
        assertTrue(detail.isFinishing());

        // A second screen still showing the order as to comment can't comment it again.
        OrderDetailActivity stale = open(OrderDetailActivity.class, detail.getIntent());
        stale.findViewById(R.id.btn_pay).performClick();
        OrderNewCommentActivity again = open(OrderNewCommentActivity.class, started(stale, OrderNewCommentActivity.class));
        again.findViewById(R.id.button).performClick();
        awaitToast("订单当前状态不能评价");
    }
}
