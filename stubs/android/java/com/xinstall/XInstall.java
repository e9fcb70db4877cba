/* Stand-in for the Xinstall SDK (an install-attribution service no registry serves): only the
 * members the uni-app plug-in calls. The service can't be reached from here, so the install
 * parameters are those of an install no tracked link led to (no channel, no extra data); whether
 * this is the first fetch is kept in the app's preferences. Share reports are only logged. */
package com.xinstall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xinstall.listener.XInstallAdapter;
import com.xinstall.model.XAppData;

import java.util.Collections;

public class XInstall {
    private static Context context;
    private static boolean debug;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    /** Answers on the main thread; nothing is answered before init. */
    public static void getInstallParam(final XInstallAdapter adapter) {
        if (context == null) {
            Log.e("XInstall", "getInstallParam before init");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("xinstall", Context.MODE_PRIVATE);
        final boolean first = !prefs.getBoolean("fetched", false);
        prefs.edit().putBoolean("fetched", true).apply();
        new Handler(Looper.getMainLooper()).post(() -> {
            XAppData data = new XAppData("", Collections.<String, String>emptyMap(), "", first);
            if (debug) {
                Log.d("XInstall", "install params: channel='' firstFetch=" + first);
            }
            adapter.onInstall(data);
        });
    }

    public static void reportShareByXinShareId(String shareId) {
        Log.i("XInstall", "share reported: " + shareId);
    }
}
