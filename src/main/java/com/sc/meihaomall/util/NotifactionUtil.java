/*
 * Posts a local notification that opens the order detail screen when tapped. On Android O and
 * later it first creates the high-importance channel. It then packs the content string into an
 * intent extra named "data", wraps that intent in a PendingIntent, and posts a high-priority
 * notification. The notification id and the PendingIntent request code share one time-derived
 * value.
 */
package com.sc.meihaomall.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sc.meihaomall.R;
import com.sc.meihaomall.ui.mine.OrderDetailActivity;

/**
 * 推送消息的本地通知：点击打开订单详情，消息内容（含 orderCode 的 JSON）作为 "data" 传入
 */
public class NotifactionUtil {

    private static final String CHANNEL_ID = "meihao_message";
    private static final String CHANNEL_NAME = "消息通知";

    public static void sendNotification(Context context, String title, String msg, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Creating a channel that already exists changes nothing, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("data", content);
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP reuses
        // an open detail screen by clearing the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Masking keeps the id non-negative. Distinct request codes stop FLAG_UPDATE_CURRENT from
        // overwriting the "data" extra of an earlier notification's intent.
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 and later require an explicit mutability flag, and FLAG_IMMUTABLE exists only
        // from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(msg)
                .setTicker(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
