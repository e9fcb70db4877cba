/* Stand-in for the JPush SDK's JPushMessageReceiver (a push service this machine can't reach): only the members this app calls. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

/**
 * Receives the "cn.jpush.android.intent.RECEIVE_MESSAGE" broadcast and hands its custom message
 * to {@link #onMessage}. Extra: cn.jpush.android.MESSAGE (body).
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
        onMessage(context, message);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
