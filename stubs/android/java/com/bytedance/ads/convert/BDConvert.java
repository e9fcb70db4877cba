/* Stand-in for ByteDance's conversion SDK (BDConvert, an ad-attribution service no registry
 * serves): only the members the uni-app plug-in calls. The service can't be reached from here:
 * events are written to the log (tag "BDConvert") instead of being sent; none before init. */
package com.bytedance.ads.convert;

import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.config.BDConvertConfig;

import org.json.JSONObject;

public class BDConvert {
    private static Context context;

    public static void init(Context ctx, BDConvertConfig config) {
        context = ctx.getApplicationContext();
    }

    public static void sendLaunchEvent(Context ctx) {
        onEventV3("launch_app", new JSONObject());
    }

    public static void onEventV3(String event, JSONObject params) {
        if (context == null) {
            Log.e("BDConvert", "event before init: " + event);
            return;
        }
        Log.i("BDConvert", event + " " + params);
    }
}
