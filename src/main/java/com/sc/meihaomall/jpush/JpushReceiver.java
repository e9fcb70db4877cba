/*
 * Receives JPush custom messages, converts each message's text into a JpushMessageBean, logs the
 * raw text, and posts a notification built from the bean's title, display content and message
 * content.
 */
package com.sc.meihaomall.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.sc.meihaomall.bean.JpushMessageBean;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.NotifactionUtil;

public class JpushReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        JpushMessageBean bean = FJsonUtils.fromJson(customMessage.message, JpushMessageBean.class);
        Log.i("TAG",customMessage.message+"---");
        // The message content goes to the fourth NotifactionUtil parameter, which showNotify names
        // tick.
        showNotify(context, bean.getMessageTitle(), bean.getDisplayContent(), bean.getMessageContent());

    }


    private void showNotify(Context con, String title, String msg, String tick) {
        NotifactionUtil.sendNotification(con,title,msg,tick);
    }


}
