/* Stand-in for the JPush SDK's JPushMessageReceiver (a push service this machine can't reach): only the members this app calls. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

/**
 * Receives the "cn.jpush.android.intent.RECEIVE_MESSAGE" broadcast and hands its custom message
 * to {@link #onMessage}. Extras: cn.jpush.android.MESSAGE (body), .TITLE, .EXTRA, .MSG_ID,
 * .CONTENT_TYPE.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        CustomMessage message = new CustomMessage();
        message.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
        message.title = intent.getStringExtra("cn.jpush.android.TITLE");
        message.extra = intent.getStringExtra("cn.jpush.android.EXTRA");
        message.messageId = intent.getStringExtra("cn.jpush.android.MSG_ID");
        message.contentType = intent.getStringExtra("cn.jpush.android.CONTENT_TYPE");
        onMessage(context, message);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
