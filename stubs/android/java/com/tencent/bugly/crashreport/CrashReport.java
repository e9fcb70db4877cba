/*
 * Stand-in for Tencent Bugly's crash reporting, a service this machine can't reach (the served SDK
 * looks up its servers as soon as it starts): only the member this app calls, reporting nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "no crash reporting service here; app id " + appId);
    }
}
