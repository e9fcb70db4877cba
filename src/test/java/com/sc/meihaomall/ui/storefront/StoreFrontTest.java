/*
 * Checks store mode's front page, which StoreMainActivity shows as its current tab. The page's
 * store can come from three places. It can come from the "shop" preference written before opening.
 * When location is denied or gives no fix, it is the first store the server lists. Or it comes
 * back from StoreListActivity. The helpers read each RecyclerView's BaseQuickAdapter data and map
 * every item to a key: the plu code for goods, the shop code for stores, or the category name for
 * menu entries. The tests compare these key lists, the labels, and where the chosen store is kept
 * (the "shop" preference and AppContext).
 */
package com.sc.meihaomall.ui.storefront;

import static com.sc.meihaomall.MainActivityTest.item;
import static com.sc.meihaomall.MainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.HomeCategoryBean;
import com.sc.meihaomall.net.bean.ShopStoreBean;
import com.sc.meihaomall.ui.category.CategoryFragment;
import com.sc.meihaomall.ui.home.AdListActivity;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** The store front in StoreMainActivity, its store, where its banners and menu lead, and the store picker. */
@RunWith(RobolectricTestRunner.class)
public class StoreFrontTest {
    /**
     * Both location permissions, in the order the permission result is passed back to the page.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private MallServer server;
    private StoreMainActivity host;
    private View page;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn("13800000004");
    }

    private void open() {
        host = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        // host must be set up before this line, because the page is the view of the host's current
        // tab fragment.
        page = tab(host).getView();
    }

    /** Opens the store front with a store chosen earlier (pref "shop"). */
    private void openWithStore(String shopCode) {
        // Writing the store's server JSON under "shop" before opening makes the page start with
        // that store instead of locating one.
        SharedPreferencesUtil.putData("shop", server.db.find("stores", "shopCode", shopCode).toString());
        open();
        // The page is ready once goods have loaded and the menu includes the common entry "门店新品".
        TestServer.await(() -> list(page, R.id.recyclerView).getData().size() > 0 && names(page, R.id.rv_menu).contains("门店新品"));
    }

    private static BaseQuickAdapter<?, ?> list(View in, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) in.findViewById(id)).getAdapter();
    }

    private static List<String> names(View in, int id) {
        List<String> out = new ArrayList<>();
        for (Object o : list(in, id).getData()) {
            // Any item that is neither GoodBean nor ShopStoreBean is cast to
            // HomeCategoryBean.Item, so other item types would throw ClassCastException.
            out.add(o instanceof GoodBean ? ((GoodBean) o).getPluCode()
                    : o instanceof ShopStoreBean ? ((ShopStoreBean) o).getShopCode() : ((HomeCategoryBean.Item) o).getCateName());
        }
        return out;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutLocationPermissionTheStoreFrontOpensTheDefaultStore() {
        open();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The fragment is answered directly with request code 125 and both permissions denied.
        tab(host).onRequestPermissionsResult(125, LOCATION, denied);
        // The menu has more than two entries only once the store's own two and the common entry
        // have all loaded.
        TestServer.await(() -> list(page, R.id.recyclerView).getData().size() > 0 && list(page, R.id.rv_menu).getData().size() > 2);
        assertEquals("美好生活南京路店", text(R.id.tv_store_tab));
        assertEquals("上海市黄浦区南京西路200号", text(R.id.tv_store_name));
        assertEquals(List.of("P3001", "P3002"), names(page, R.id.recyclerView));
        // The store's own menu first, then the store mode's common entries.
        assertEquals(List.of("饼干", "果汁", "门店新品"), names(page, R.id.rv_menu));
        assertEquals("自提时间 09:00-21:00", text(R.id.tv_yingye_time));
        // The store is kept in two places: the "shop" preference as JSON and the application's
        // AppContext.
        assertEquals("174", FJsonUtils.fromJson(SharedPreferencesUtil.getData("shop", "").toString(), ShopStoreBean.class).getShopCode());
        assertEquals("174", ((AppContext) host.getApplication()).getStoreBean().getShopCode());
    }

    @Test
    public void pickingAnotherStoreChangesTheStoreFrontsGoods() {
        openWithStore("174");
        assertEquals(List.of("P3001", "P3002"), names(page, R.id.recyclerView));
        // The hot list is a separate request. Its goods (P3001, P4001) differ from the main
        // list's.
        TestServer.await(() -> list(page, R.id.rv_hot).getData().size() > 0);
        assertEquals(List.of("P3001", "P4001"), names(page, R.id.rv_hot));

        page.findViewById(R.id.tv_store_name).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), pick.getComponent().getClassName());
        StoreListActivity picker = Robolectric.buildActivity(StoreListActivity.class, pick).setup().get();
        View stores = picker.getWindow().getDecorView();
        TestServer.await(() -> list(stores, R.id.recyclerView).getData().size() > 0);
        assertEquals(List.of("174", "175"), names(stores, R.id.recyclerView));
        ((EditText) picker.findViewById(R.id.et_search)).setText("徐汇");
        picker.findViewById(R.id.tv_search).performClick();
        assertEquals(List.of("175"), names(stores, R.id.recyclerView));
        item(picker.findViewById(R.id.recyclerView), 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();

        // The picker's answer is delivered under the intent the host started. The page then
        // reloads goods and menu for store 175.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, chosen);
        TestServer.await(() -> names(page, R.id.recyclerView).contains("P5001") && names(page, R.id.rv_menu).containsAll(List.of("茶饮", "门店新品")));
        assertEquals(List.of("P5001", "P5002"), names(page, R.id.recyclerView));
        assertEquals("美好生活徐家汇店", text(R.id.tv_store_tab));
        assertEquals(List.of("茶饮", "门店新品"), names(page, R.id.rv_menu));
        assertEquals("175", FJsonUtils.fromJson(SharedPreferencesUtil.getData("shop", "").toString(), ShopStoreBean.class).getShopCode());
    }

    @Test
    public void withLocationButNoFixTheStoreFrontAndThePickerStillLoad() {
        // Granting location makes the page ask for a position instead of taking the denial path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        open();
        // AMap answers with an error: the stores are asked for without a position and the first is taken.
        TestServer.await(() -> list(page, R.id.recyclerView).getData().size() > 0 && text(R.id.tv_ad_title).length() > 0);
        assertEquals("美好生活南京路店", text(R.id.tv_store_tab));
        assertEquals(List.of("P3001", "P3002"), names(page, R.id.recyclerView));
        assertEquals("门店新品", text(R.id.tv_ad_title));

        // The picker also lists both stores when opened with no intent.
        StoreListActivity picker = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        View stores = picker.getWindow().getDecorView();
        TestServer.await(() -> list(stores, R.id.recyclerView).getData().size() > 0);
        assertEquals(List.of("174", "175"), names(stores, R.id.recyclerView));
    }

    @Test
    public void theStoreMenuOpensActivityListsAndCategories() {
        openWithStore("174");
        // Clearing earlier started intents makes the next one the coupon's.
        shadowOf(host).clearNextStartedActivities();
        // The coupon entry's link carries the session token, so it goes over HTTPS.
        page.findViewById(R.id.ll_coupon).performClick();
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").startsWith("https://"));
        RecyclerView menu = page.findViewById(R.id.rv_menu);
        // Menu position 2 is the common entry. It opens AdListActivity with the code AC2001 and
        // its title.
        item(menu, 2).performClick();
        Intent ad = shadowOf(host).getNextStartedActivity();
        assertEquals(AdListActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("AC2001", ad.getStringExtra("code"));
        assertEquals("门店新品", ad.getStringExtra("title"));

        // Position 0 is the first category. Tapping it switches the bottom navigation, and idling
        // the looper runs that switch before the checks.
        item(menu, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_category, ((BottomNavigationView) host.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(tab(host) instanceof CategoryFragment);
        // The category page picks the menu's first-level category ("174,30") and then clears it.
        AppContext app = (AppContext) host.getApplication();
        TestServer.await(() -> app.getCateCode().isEmpty());
    }
}
