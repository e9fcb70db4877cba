/*
 * Sends a broadcast shaped like the JPush SDK's custom-message intent and idles the main looper so
 * the manifest receiver runs. It then checks that exactly one notification was posted, with the
 * message's title and text. Finally it fires that notification's content intent and expects the
 * order detail screen to start with the order code taken from the nested message content.
 */
package com.sc.meihaomall.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sc.meihaomall.bean.MessageContentBean;
import com.sc.meihaomall.ui.mine.OrderDetailActivity;
import com.sc.meihaomall.util.FJsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A JPush custom message, sent as the SDK's broadcast, becomes a notification that opens the order. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aCustomMessageBecomesANotificationThatOpensTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // messageContent is itself a JSON string inside body, so its quotes are escaped twice; the
        // order code later comes from that inner object.
        String body = "{\"messageTitle\":\"订单已发货\",\"displayContent\":\"您的订单已发货\","
                + "\"messageContent\":\"{\\\"orderCode\\\":\\\"MH20240001\\\"}\"}";
        // What the JPush SDK sends to the manifest's receiver for a custom message.
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", body)
                .putExtra("cn.jpush.android.MSG_ID", "1");
        app.sendBroadcast(push);
        // sendBroadcast only queues delivery on the main looper, so without idling it the receiver
        // would not have run before the assertions.
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("订单已发货", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您的订单已发货", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // send() fires the PendingIntent, and the shadow application records the activity it
        // starts so getNextStartedActivity can return it.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        MessageContentBean data = FJsonUtils.fromJson(opened.getStringExtra("data"), MessageContentBean.class);
        assertEquals("MH20240001", data.getOrderCode());
    }
}
