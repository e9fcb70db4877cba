/* Stand-in for the JPush SDK's JPushInterface (a push service this machine can't reach): only the members this app calls; it keeps state locally and sends nothing. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

/**
 * init() registers this device with the stand-in: it makes a registration id once, keeps it in
 * the app's preferences and hands it out from then on. Before init the id is empty, as with the
 * real service before registration succeeds.
 */
public class JPushInterface {

    private static final String TAG = "JPush";
    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 18; i++) {
                sb.append(Integer.toHexString(random.nextInt(16)));
            }
            id = sb.toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        initialized = true;
        if (debugMode) {
            Log.d(TAG, "init, registration id " + id);
        }
    }

    public static String getRegistrationID(Context context) {
        if (!initialized) {
            return "";
        }
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, "");
    }
}
