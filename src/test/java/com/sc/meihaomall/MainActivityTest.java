/*
 * Robolectric tests of the two bottom-navigation hosts, MainActivity and StoreMainActivity,
 * against a server from TestServer and an account signed in before each test. The public static
 * helpers serve other tests too. tab reads the fragment a host shows, item forces a list to bind a
 * row, and settle waits for replies before a check that something stayed absent. The update-check
 * tests change the version setting in the server's data before building the activity, and the
 * mode-switch tests read which host a click started.
 */
package com.sc.meihaomall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sc.meihaomall.ui.cart.CartFragment;
import com.sc.meihaomall.ui.category.CategoryFragment;
import com.sc.meihaomall.ui.home.HomeFragment;
import com.sc.meihaomall.ui.mine.MineFragment;
import com.sc.meihaomall.ui.storefront.StoreFrontFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import mallserver.MallServer;

/** The two tab hosts: their tabs, the update check, the mode switch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fresh for each test; the tests edit its settings directly.
     */
    private MallServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn("13800000001");
    }

    /** The fragment a tab host shows. */
    public static Fragment tab(FragmentActivity host) {
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The navigation host marks its current destination as the primary navigation fragment of
        // its child manager, so this is the tab on screen.
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays a list out with room for many rows and gives the view of an adapter position. */
    public static View item(RecyclerView list, int position) {
        // After the scroll, an explicit measure and layout at 1080 by 6000 px make the list bind
        // the rows that fit. If the position still has no bound holder,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the replies still in flight arrive (for checks that something did not happen). */
    public static void settle() {
        // Replies come from other threads, so real 100 ms sleeps between idles give them time to
        // post; ten rounds wait about a second.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the last sleep let arrive.
        ShadowLooper.idleMainLooper();
    }

    private static Fragment select(FragmentActivity host, int item) {
        ((BottomNavigationView) host.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Navigation commits the fragment change through the main looper, so the looper must run
        // before tab() sees the new fragment.
        ShadowLooper.idleMainLooper();
        return tab(host);
    }

    @Test
    public void eachTabOfBothHostsShowsItsFragment() {
        // Each host is built fully. The mall host opens on HomeFragment and the store host on
        // StoreFrontFragment, while the other tabs show the same fragment classes in both.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tab(main) instanceof HomeFragment);
        assertTrue(select(main, R.id.navigation_category) instanceof CategoryFragment);
        assertTrue(select(main, R.id.navigation_cart) instanceof CartFragment);
        assertTrue(select(main, R.id.navigation_mine) instanceof MineFragment);
        assertTrue(select(main, R.id.navigation_home) instanceof HomeFragment);

        StoreMainActivity store = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        assertTrue(tab(store) instanceof StoreFrontFragment);
        assertTrue(select(store, R.id.navigation_category) instanceof CategoryFragment);
        assertTrue(select(store, R.id.navigation_cart) instanceof CartFragment);
        assertTrue(select(store, R.id.navigation_mine) instanceof MineFragment);
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        // "2.4.10" is newer than the app's 2.4.9 only when compared part by part.
        server.db.setting("version").getAsJsonObject().addProperty("android_version", "2.4.10");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check runs after a reply, so this polls until the legacy fragment manager holds the
        // dialog.
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("checkDialog") != null);
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag("checkDialog");
        // Confirming opens a web link whose host and pkgname parameter the next asserts check.
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("a.app.qq.com", store.getData().getHost());
        assertEquals("com.sc.meihaomall", store.getData().getQueryParameter("pkgname"));
    }

    @Test
    public void theSameOrAnOlderVersionOffersNoUpdate() {
        // Covers an equal and an older version. The version string is the message of assertNull,
        // so it names the case that failed.
        for (String version : new String[]{"2.4.9", "2.3.12"}) {
            server.db.setting("version").getAsJsonObject().addProperty("android_version", version);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Absence can only be checked after waiting long enough for the reply.
            settle();
            assertNull(version, main.getFragmentManager().findFragmentByTag("checkDialog"));
        }
    }

    @Test
    public void theSwitchesGoBetweenMallAndStoreMode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The switch starts the other host and finishes the current one.
        main.findViewById(R.id.ll_switch).performClick();
        assertEquals(StoreMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        StoreMainActivity store = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        store.findViewById(R.id.ll_switch).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        assertTrue(store.isFinishing());

        // The same switch on the home pages' own tab rows.
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tab(main2) is the HomeFragment, whose ll_store row does the same as ll_switch; in the
        // store host, the StoreFrontFragment's ll_mall row goes back.
        tab(main2).getView().findViewById(R.id.ll_store).performClick();
        assertEquals(StoreMainActivity.class.getName(), shadowOf(main2).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main2.isFinishing());
        StoreMainActivity store2 = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        tab(store2).getView().findViewById(R.id.ll_mall).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(store2).getNextStartedActivity().getComponent().getClassName());
        assertTrue(store2.isFinishing());
    }
}
