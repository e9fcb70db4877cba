/*
 * Relays an incoming broadcast inside the app by copying its "data" extra onto a new intent
 * restricted to this package, using the same ACTION_WX_LOGIN action as the login relay.
 */
package com.sc.meihaomall.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sc.meihaomall.common.AppContext;

public class WxShareReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored; a missing extra is forwarded as null.
        if(intent!=null){
            String data = intent.getStringExtra("data");
            Intent intentAction = new Intent();
            intentAction.setAction(AppContext.ACTION_WX_LOGIN);
            intentAction.setPackage(context.getPackageName());
            intentAction.putExtra("data", data);
            context.sendBroadcast(intentAction);
        }
    }
}
