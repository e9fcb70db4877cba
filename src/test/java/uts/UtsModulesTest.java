/*
 * Runs the app's plug-in modules the way the host's JS layer does: each test calls a module's ByJs
 * entry point and then checks what reached the recorded JS callbacks or the Android services the
 * module touched. Robolectric stands in for the device, so the tests grant or refuse permissions,
 * simulate a location fix and idle the main looper to let posted work run before asserting. Every
 * test starts from a freshly started host activity made in startHost.
 */
package uts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.umeng.commonsdk.UMConfigure;

import io.dcloud.uniapp.UniError;
import io.dcloud.uts.UTSAndroid;
import io.dcloud.uts.UTSCallback;
import io.dcloud.uts.UTSJSONObject;
import io.dcloud.uts.UTSKt;
import kotlin.Pair;
import uts.sdk.modules.uniGetLocationTencent.GetLocationOptionsJSONObject;
import uts.sdk.modules.uniGetLocationTencent.GetLocationSuccess;

/** The uni-app plug-ins, called as the host and its JS layer call them. */
@RunWith(RobolectricTestRunner.class)
public class UtsModulesTest {

    /** A JS function: keeps what it is called with. */
    static class JsFunction extends UTSCallback {
        final List<Object> calls = new ArrayList<>();

        @Override
        public Object invoke(Object... args) {
            // Keeps only the first argument of each call; the tests read the answer object from it
            // and compare what success, fail and complete were given.
            calls.add(args[0]);
            return null;
        }
    }

    private Application app;
    private UtsHostExample.HostActivity activity;
    /**
     * JUnit makes a new instance for each test, so these recorders start empty in every test.
     */
    private final JsFunction success = new JsFunction(), fail = new JsFunction(), complete = new JsFunction();

    @Before
    public void startHost() {
        app = RuntimeEnvironment.getApplication();
        activity = UtsHostExample.start(app, false);
    }

    /**
     * Calling the module returns before any answer arrives: the caller must then either feed a fix
     * and idle the main looper or answer the activity's permission request.
     */
    private void getLocation() {
        GetLocationOptionsJSONObject options = new GetLocationOptionsJSONObject();
        options.setType("gcj02");
        options.setSuccess(success);
        options.setFail(fail);
        options.setComplete(complete);
        uts.sdk.modules.uniGetLocationTencent.IndexKt.getLocationByJs(options);
    }

    @Test
    public void job60LocationAnswersSuccessAndCompleteWithTheDeviceLocation() {
        // Both permissions are granted up front so the call goes straight to locating; the
        // refused-permission test leaves them ungranted and answers the request the module makes
        // instead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        getLocation();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5728);
        fix.setLongitude(104.0668);
        fix.setAltitude(500);
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The fix is delivered through main-thread work, so idling the looper is what makes the
        // callbacks run before the assertions below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, success.calls.size());
        GetLocationSuccess result = (GetLocationSuccess) success.calls.get(0);
        assertEquals(30.5728, result.getLatitude().doubleValue(), 1e-9);
        assertEquals(104.0668, result.getLongitude().doubleValue(), 1e-9);
        assertEquals(12f, result.getAccuracy().floatValue(), 1e-6);
        // complete must get the same answer as success (by equals), not a separate value.
        assertEquals(result, complete.calls.get(0));
        assertTrue(fail.calls.isEmpty());
    }

    @Test
    public void job60RefusedPermissionAnswersFailAndCompleteWithTheError() {
        getLocation();
        // The request code and permission list are read back from the activity's last request so
        // that the denial below answers exactly what the module asked for.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(code, asked, denied(asked.length));

        assertEquals(1, fail.calls.size());
        assertEquals(-30, ((UniError) fail.calls.get(0)).getErrCode());
        assertEquals(fail.calls.get(0), complete.calls.get(0));
        assertTrue(success.calls.isEmpty());
    }

    /**
     * One PERMISSION_DENIED (-1) per permission asked; for two permissions this gives {-1, -1}.
     */
    private static int[] denied(int n) {
        int[] results = new int[n];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        return results;
    }

    @Test
    public void job61CreatesTheMemberCodeShortcut() {
        // The callback is a throwaway: this test checks only the shortcut that the system's
        // ShortcutManager now holds.
        uts.sdk.modules.mhHomeIcon.IndexKt.loadByJs(new JsFunction());

        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        ShortcutInfo shortcut = shortcuts.get(0);
        assertEquals("com.meihao.membercode", shortcut.getId());
        assertEquals("会员码", shortcut.getShortLabel().toString());
        assertEquals("com.sc.meihaomall", shortcut.getIntent().getComponent().getPackageName());
        assertEquals("6", shortcut.getIntent().getStringExtra("type"));
        // The link is compared verbatim, including the literal "|h5url|" text.
        assertEquals("/pages/webView/webView3?url_=|h5url|/pages/vip/vip", shortcut.getIntent().getStringExtra("link"));
    }

    @Test
    public void job62UmengInitsAndRecordsEventsAndPages() {
        uts.sdk.modules.harmonyUmeng.IndexKt.uminitByJs();
        // The event's attributes go in as a one-pair object made by UTSKt._uO.
        uts.sdk.modules.harmonyUmeng.IndexKt.umeventTrigByJs("buy", UTSKt._uO(new Pair<>("goodsId", "1001")));
        uts.sdk.modules.harmonyUmeng.IndexKt.umbeginLogPageViewByJs("会员码");
        uts.sdk.modules.harmonyUmeng.IndexKt.umendLogPageViewByJs("会员码");
        // Only the init status is asserted; the event and page-view calls pass as long as they
        // don't throw.
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void job63XinstallAnswersListenersAfterConsent() {
        JsFunction listener = new JsFunction();
        uts.sdk.modules.harmonyXinstall.IndexKt.addInstallEventListenerByJs(listener);
        // The listener is answered once on registration, before consent is given or init runs.
        assertEquals(1, listener.calls.size());

        UTSAndroid.setPrivacyAgree(true);
        uts.sdk.modules.harmonyXinstall.IndexKt.init_ByJs();
        // Consent is set before init, and the second answer only arrives after the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, listener.calls.size());
        UTSJSONObject params = (UTSJSONObject) listener.calls.get(1);
        assertEquals("", params.get("channelCode"));
        assertEquals(true, params.get("firstFetch"));
        // Its effect is not checked; the test only requires that the call completes.
        uts.sdk.modules.harmonyXinstall.IndexKt.reportShareByXinShareIdByJs("share-1");
    }

    @Test
    public void job64HumeGivesChannelInfoAndReportsEventsAfterConsent() throws Exception {
        UTSAndroid.setPrivacyAgree(true);
        uts.sdk.modules.zijieHume.IndexKt.init_ByJs();
        UTSJSONObject info = (UTSJSONObject) uts.sdk.modules.zijieHume.IndexKt.humeByJs();
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Under Robolectric the Android id may be null, in which case the module is expected to
        // report an empty string.
        assertEquals(androidId == null ? "" : androidId, info.get("androidId"));
        assertEquals("", info.get("channel"));

        uts.sdk.modules.zijieHume.IndexKt.onEventRegisterByJs("wechat");
        uts.sdk.modules.zijieHume.IndexKt.onEventPurchaseByJs(100);
        List<String> events = new ArrayList<>();
        // Events are recovered from the log under tag BDConvert, keeping the first word of each
        // message; the first expected entry, launch_app, is logged before the register and
        // purchase calls made here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BDConvert")) {
            events.add(item.msg.split(" ")[0]);
        }
        assertEquals(List.of("launch_app", "register", "purchase"), events);
    }
}
