/* Stand-in for ByteDance's hume channel reader (not served by any registry): only the members
 * the uni-app plug-in calls. The channel is written into a release APK by ByteDance's packaging
 * tool, with its version; this build writes none, so both are empty. */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "";
    }
}
