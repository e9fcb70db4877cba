package uts;

import android.app.Activity;
import android.app.Application;

import org.robolectric.Robolectric;

import io.dcloud.uts.UTSAndroid;
import io.dcloud.uts.UTSAndroidHookProxy;

/**
 * Example of the uni-app host's part for the plug-ins in uts.sdk.modules: at app start it hands the
 * Application to the UTS runtime and calls every plug-in's hook proxy, then opens the runtime's
 * activity, which forwards permission answers to the runtime. The JS layer then calls the
 * plug-ins' ...ByJs functions (see UtsModulesTest).
 */
public class UtsHostExample {

    /** The runtime's activity: hands the system's permission answers to UTSAndroid. */
    public static class HostActivity extends Activity {
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            UTSAndroid.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** App start; privacyAgreed is the stored answer to the privacy agreement. */
    public static HostActivity start(Application app, boolean privacyAgreed) {
        UTSAndroid.onAppCreate(app);
        UTSAndroid.setPrivacyAgree(privacyAgreed);
        UTSAndroidHookProxy[] hooks = {
                new uts.sdk.modules.harmonyUmeng.AppHookProxy(),
                new uts.sdk.modules.harmonyXinstall.AppHookProxy(),
                new uts.sdk.modules.zijieHume.AppHookProxy(),
        };
        for (UTSAndroidHookProxy hook : hooks) {
            hook.onCreate(app);
        }
        return Robolectric.buildActivity(HostActivity.class).setup().get();
    }
}
