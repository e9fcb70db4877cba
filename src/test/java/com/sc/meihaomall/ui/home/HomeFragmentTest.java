/*
 * Tests the home tab shown in MainActivity. openHome builds the activity and waits until the goods
 * grid, the second hot list, the menu and two texts have all loaded. It also stores the page view
 * that the adapter, text and goods helpers read. The tests check the loaded content, the grid's
 * header width, paging at 20 goods, and that the coupon popup appears once per user. They also
 * check where the banners, menu, coupon entry and rotating notices lead. next reads the intents
 * MainActivity starts, in order.
 */
package com.sc.meihaomall.ui.home;

import static com.sc.meihaomall.MainActivityTest.item;
import static com.sc.meihaomall.MainActivityTest.settle;
import static com.sc.meihaomall.MainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.HomeCategoryBean;
import com.sc.meihaomall.ui.category.CategoryFragment;
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mallserver.MallServer;

/** The mall home page from MainActivity against the stand-in, and where its banners, menu and notices lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MallServer server;
    private JsonObject user;
    private MainActivity main;
    private View page;

    @Before
    public void setUp() {
        server = TestServer.start();
        user = TestServer.signIn("13800000002");
    }

    private void openHome() {
        // Each call builds a new MainActivity and replaces main and page, so a second call inside
        // a test views a fresh home page.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = tab(main).getView();
        TestServer.await(() -> adapter(R.id.recyclerView).getData().size() > 0
                && adapter(R.id.rv_hot_two).getData().size() > 0 && adapter(R.id.rv_menu).getData().size() > 0
                && text(R.id.tv_yingye_time).length() > 0 && text(R.id.tv_name2).length() > 0);
        // Forget the location permission request (no one answers it here).
        shadowOf(main).clearNextStartedActivities();
    }

    private BaseQuickAdapter<?, ?> adapter(int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(list)).getAdapter();
    }

    private String text(int id) {
        // tv_ad is a TextSwitcher rather than a TextView, so its text is read from whichever child
        // is currently shown.
        TextView view = id == R.id.tv_ad ? (TextView) ((TextSwitcher) page.findViewById(id)).getCurrentView() : page.findViewById(id);
        return view.getText().toString();
    }

    private List<String> goods(int list) {
        List<String> out = new ArrayList<>();
        for (Object g : adapter(list).getData()) {
            out.add(((GoodBean) g).getPluCode());
        }
        return out;
    }

    private Intent next() {
        // Each call takes the oldest intent started by MainActivity and gives null once none are
        // left.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theMallHomeShowsTheStandInsBannersNoticesMenuHotListsAndGoods() {
        openHome();
        // Hot goods of the mall shop (21) that are on sale, in the 2-column grid.
        assertEquals(List.of("P1001", "P1002", "P1003", "P2001"), goods(R.id.recyclerView));
        assertEquals("水果节", text(R.id.tv_ad_title));
        // The activity list keeps the activity's order, P1001, P1003, P1002, and its first good
        // shows the activity price 25.90.
        assertEquals(List.of("P1001", "P1003", "P1002"), goods(R.id.rv_hot));
        assertEquals("25.90", ((GoodBean) adapter(R.id.rv_hot).getData().get(0)).getGoodsActivityPrice());
        assertEquals("新品尝鲜", text(R.id.tv_ad_title_two));
        assertEquals(List.of("P1003", "P1004"), goods(R.id.rv_hot_two));
        List<String> menu = new ArrayList<>();
        for (Object m : adapter(R.id.rv_menu).getData()) {
            menu.add(((HomeCategoryBean.Item) m).getCateName());
        }
        // The menu holds three categories and, as the fourth entry, a link to the coupon centre.
        assertEquals(List.of("水果", "蔬菜", "粮油", "领券中心"), menu);
        assertEquals("粮油特惠", text(R.id.tv_name1));
        assertEquals("自提时间 09:00-21:00", text(R.id.tv_yingye_time));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_ad).getVisibility());
        assertEquals("全场满99元包邮", text(R.id.tv_ad));
        // With no location fix the address line keeps its placeholder; the page loads all the same.
        assertEquals("定位中…", text(R.id.tv_address));
    }

    @Test
    public void theHeaderTakesTheWholeWidthOfTheTwoColumnGrid() {
        openHome();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Position 0 is the header and spans the full width of 1080; a good takes one of the two
        // columns, so it is at most 540 wide.
        assertEquals(1080, item(grid, 0).getWidth());
        assertTrue(item(grid, 1).getWidth() <= 540);
    }

    @Test
    public void theHomeGoodsComeTwentyAPageAndTheNextPageLoadsAtTheEnd() {
        // 25 copies of P1001 coded PX0 to PX24 are added after the four original goods, 29 goods
        // in all, before the page loads.
        for (int i = 0; i < 25; i++) {
            JsonObject good = server.db.find("goods", "pluCode", "P1001").deepCopy();
            good.addProperty("pluCode", "PX" + i);
            server.db.list("goods").add(good);
        }
        openHome();
        BaseQuickAdapter<?, ?> grid = adapter(R.id.recyclerView);
        // The first page holds 20 goods, fewer than the 29 available, so a second page is needed.
        assertEquals(20, grid.getData().size());
        // Showing the footer (after the header and 20 goods) asks for page 2.
        item(page.findViewById(R.id.recyclerView), 21);
        TestServer.await(() -> grid.getData().size() > 20);
        // Page 2 adds the remaining 9 goods, 20 + 9 = 29, and the last copy added, PX24, comes
        // last at index 28.
        assertEquals(29, grid.getData().size());
        assertEquals("PX24", ((GoodBean) grid.getData().get(28)).getPluCode());
    }

    @Test
    public void theCouponPopupShowsOncePerUserAndOpensItsPage() {
        openHome();
        // The popup is a DialogFragment tagged couponDialog; it appears only after the home data
        // arrives, hence the await.
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("couponDialog") != null);
        DialogFragment popup = (DialogFragment) main.getFragmentManager().findFragmentByTag("couponDialog");
        assertEquals("新人专享券", ((TextView) popup.getDialog().findViewById(R.id.tv_name)).getText().toString());
        popup.getDialog().findViewById(R.id.tv_confirm).performClick();
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Confirming opens the coupon page in a WebViewActivity, with the user's code and token
        // added to its query.
        assertEquals("http://127.0.0.1:8686/h5/coupon.html?userCode=" + user.get("userCode").getAsString()
                + "&token=" + user.get("token").getAsString(), web.getStringExtra("url"));

        openHome();
        // settle lets pending work run on the second home page, so a null lookup below means no
        // popup was shown, not that it had not arrived yet.
        settle();
        assertNull(main.getFragmentManager().findFragmentByTag("couponDialog"));
    }

    @Test
    public void bannersMenuAndNoticesOpenTheirTargets() {
        openHome();
        // The coupon entry's link carries the session token, so it goes over HTTPS.
        page.findViewById(R.id.ll_coupon).performClick();
        assertTrue(next().getStringExtra("url").startsWith("https://"));
        // The banner view holds a RecyclerView as its first child, which the item helper can
        // address by position.
        RecyclerView banner = (RecyclerView) ((android.view.ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        // The banner loops: page 3000 is the first of the three banners.
        item(banner, 3000).performClick();
        Intent ad = next();
        assertEquals(AdListActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("AC1001", ad.getStringExtra("code"));
        assertEquals("水果节", ad.getStringExtra("title"));

        // Position 3002 is the third banner, which opens the member page with the current user's
        // code and token.
        item(banner, 3002).performClick();
        assertEquals("http://127.0.0.1:8686/h5/member.html?userCode=" + user.get("userCode").getAsString()
                + "&token=" + user.get("token").getAsString(), next().getStringExtra("url"));
        // Signed out, the same banner opens with empty placeholders.
        SharedPreferencesUtil.putData("userCache", "");
        item(banner, 3002).performClick();
        assertEquals("http://127.0.0.1:8686/h5/member.html?userCode=&token=", next().getStringExtra("url"));

        // Menu position 3 is the coupon-centre entry, whose URL carries no user parameters.
        item((RecyclerView) page.findViewById(R.id.rv_menu), 3).performClick();
        Intent coupons = next();
        assertEquals(WebViewActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8686/h5/coupons.html", coupons.getStringExtra("url"));

        // The notice bar: the first notice (clickType 1) has no action and leads nowhere, the
        // second opens its cms page, the third its own url.
        assertEquals(View.GONE, page.findViewById(R.id.tv_ad_action).getVisibility());
        page.findViewById(R.id.tv_ad).performClick();
        assertNull(next());
        // Advancing the main looper by 4.5 seconds lets the TextSwitcher move to the next notice,
        // the one that has an action.
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_ad_action).getVisibility());
        page.findViewById(R.id.tv_ad).performClick();
        assertTrue(next().getStringExtra("url").endsWith("cms/text.html?id=N2"));
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        page.findViewById(R.id.tv_ad).performClick();
        assertEquals("http://127.0.0.1:8686/h5/invite.html", next().getStringExtra("url"));

        // A category banner selects the category tab of this host (MainActivity) with its category.
        item(banner, 3001).performClick();
        // Running the main looper lets the tab switch triggered by the click complete before the
        // selected tab is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_category, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(tab(main) instanceof CategoryFragment);
        // The category page picks the banner's first-level category ("21,10") and then clears it.
        AppContext app = (AppContext) main.getApplication();
        TestServer.await(() -> app.getCateCode().isEmpty() && app.getShopCode().isEmpty());
    }
}
