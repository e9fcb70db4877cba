/*
 * Covers the mine tab of MainActivity. It checks the user's name, points and balance and which
 * screen each row starts. It checks that an info row's web page loads the url it was given. It
 * checks that a coupon "use" result switches the bottom navigation to the category tab. A separate
 * test drives SettingActivity's version check, first with no newer release and then with a raised
 * android_version that brings up the update dialog.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mallserver.MallServer;

/** The mine tab's figures and rows, "use" a coupon, info pages, the version check. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Every call takes the next started intent, so calls must follow the order of the clicks.
     */
    private static String next(MainActivity main, int row) {
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMineTabShowsTheUserCentreAndItsRowsLeadOn() {
        MallServer server = TestServer.start();
        JsonObject user = TestServer.signIn("13800000001");
        synchronized (server.db) {
            // The figures are written into the signed-in user's record under the store lock, so
            // the mine tab loads them from the server.
            user.addProperty("shoppingIntegral", "120");
            user.addProperty("shoppingBalance", "35.5");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_mine);
        // The fragment's views appear only after the tab switch and fill in from the server reply,
        // so the wait checks that they exist first and then their values.
        TestServer.await(() -> main.findViewById(R.id.tv_name) != null
                && "张三".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString())
                && "120".equals(((TextView) main.findViewById(R.id.tv_point)).getText().toString()));
        // The balance is shown with two decimals: 35.5 becomes "35.50".
        assertEquals("35.50", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());

        assertEquals(SignActivity.class.getName(), next(main, R.id.ll_sign));
        assertEquals(AddressListActivity.class.getName(), next(main, R.id.ll_address));
        assertEquals(MessageListActivity.class.getName(), next(main, R.id.ll_message));
        assertEquals(SendMessageActivity.class.getName(), next(main, R.id.ll_service));
        assertEquals(SendMessageListActivity.class.getName(), next(main, R.id.fl_message_top));
        assertEquals(UserInfoActivity.class.getName(), next(main, R.id.ll_user));
        main.findViewById(R.id.rl_point).performClick();
        // The points row passes the user's points as the "balance" extra: "120".
        assertEquals("120", shadowOf(main).getNextStartedActivity().getStringExtra("balance"));

        // An info page opens on the url the row passes.
        main.findViewById(R.id.ll_qiye).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // WebViewActivity loads exactly the url the row put in the intent.
        assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // "use" on a coupon comes back with 101 and selects the category tab.
        main.findViewById(R.id.ll_coupon).performClick();
        Intent coupons = shadowOf(main).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        // (Robolectric's receiveResult does not reach a fragment under the NavHostFragment: the
        // result is handed to the tab's fragment as the activity would.)
        Fragment mine = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Request code 106 with result 101 is the coupon "use" return, and the fragment answers it
        // by selecting the category tab.
        mine.onActivityResult(106, 101, null);
        TestServer.await(() -> nav.getSelectedItemId() == R.id.navigation_category);
    }

    @Test
    public void theVersionCheckOffersANewerReleaseOnly() {
        MallServer server = TestServer.start();
        TestServer.signIn("13900000041");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_update).performClick();
        // The server's android_version is not newer than the app's, so the check only shows a
        // toast.
        awaitToast("已经是最新版本");

        synchronized (server.db) {
            // Raising the server's version to 2.5.0 makes the next check offer the update dialog.
            server.db.setting("version").getAsJsonObject().addProperty("android_version", "2.5.0");
        }
        setting.findViewById(R.id.ll_update).performClick();
        TestServer.await(() -> setting.getFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment dialog = (DialogFragment) setting.getFragmentManager().findFragmentByTag("dialog");
        // The fragment can be found before its Dialog is created, so the wait covers that second
        // step too.
        TestServer.await(() -> dialog.getDialog() != null);
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        Intent store = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Confirming opens ACTION_VIEW on the server's dowload_url.
        assertEquals(server.db.setting("version").getAsJsonObject().get("dowload_url").getAsString(), store.getDataString());
    }
}
