/*
 * Checks that the message centre lists the user's two messages, newest first. Tapping a message
 * opens LogisticsListActivity with the message's orderCode and noticeCode. The message is only
 * marked read on the server once that screen has started.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mallserver.MallServer;

/** The message centre lists the user's messages, newest first; opening one reads it. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void openingAMessageShowsItsOrderAndMarksItRead() {
        MallServer server = TestServer.start();
        TestServer.signIn("13800000001");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        awaitRows(list, R.id.recyclerView, 2);
        assertEquals("订单已完成", ((TextView) row(list, R.id.recyclerView, 0, R.id.tv_title)).getText().toString());
        assertEquals("订单已发货", ((TextView) row(list, R.id.recyclerView, 1, R.id.tv_title)).getText().toString());

        // Row 1 is the shipping message for order MH202611030002.
        row(list, R.id.recyclerView, 1, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(LogisticsListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("MH202611030002", open.getStringExtra("orderCode"));
        JsonObject message;
        synchronized (server.db) {
            message = server.db.find("messages", "noticeCode", open.getStringExtra("noticeCode"));
        }
        // The tap alone does not mark the message read; it is still "0" here.
        assertEquals("0", message.get("isRead").getAsString());
        Robolectric.buildActivity(LogisticsListActivity.class, open).setup();
        // message is the store's own record, so this wait sees the server set isRead to "1" once
        // the logistics screen loads.
        TestServer.await(() -> "1".equals(message.get("isRead").getAsString()));
    }
}
