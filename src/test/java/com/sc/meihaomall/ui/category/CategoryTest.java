/*
 * Exercises the category tab under both the mall host and the store host against the in-process
 * mall server. setUp resets the server and signs one user in. Each test may seed coupons or goods,
 * opens the tab through the host's skipCategory(), and tab() waits until the navigation host's
 * primary fragment is the CategoryFragment with goods loaded. Checks read the fragment's adapters
 * through its binding, and awaitGoods lets the main looper run until the list shows the expected
 * names in order.
 */
package com.sc.meihaomall.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.bean.CategoryBean;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.ui.home.GoodDetailActivity;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** The category tab of the mall host: category tree, goods, filters, paging, coupons. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private MallServer server;
    /**
     * The signed-in user's server record; coupon() copies its userCode so seeded coupons belong to
     * this user.
     */
    private JsonObject user;
    private MainActivity main;

    @Before
    public void setUp() {
        // TestServer.start resets the server's data before each test, so goods or coupons added by
        // one test don't reach the next.
        server = TestServer.start();
        user = TestServer.signIn("13800000005");
    }

    /** Opens the category tab from the running mall host, as skipCategory() does. */
    private CategoryFragment openCategoryTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.skipCategory();
        return tab(main);
    }

    private static CategoryFragment tab(androidx.fragment.app.FragmentActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TestServer.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CategoryFragment);
        CategoryFragment f = (CategoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TestServer.await(() -> data(f.binding.rvRight).size() > 0);
        // The tab asks for the top chips twice (first and second level); let both answers land.
        long settled = System.currentTimeMillis() + 500;
        // This condition turns true only after 500 ms of wall time, while await keeps idling the
        // main looper between its 20 ms sleeps.
        TestServer.await(() -> System.currentTimeMillis() > settled);
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView rv) {
        // Unchecked: T is whatever the caller assigns to, so a wrong element type fails only
        // later, with a ClassCastException where an element is used.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    private static List<String> names(CategoryFragment f) {
        List<String> names = new ArrayList<>();
        for (Object g : data(f.binding.rvRight)) {
            names.add(((GoodBean) g).getGoodsName());
        }
        return names;
    }

    /** Waits until the goods list shows exactly the expected names. */
    private static void awaitGoods(CategoryFragment f, String... expected) {
        List<String> want = List.of(expected);
        // List.equals also compares order, so this checks the sort a filter applies as well as the
        // names.
        TestServer.await(() -> names(f).equals(want));
    }

    private static View chip(CategoryFragment f, String name) {
        List<CategoryBean.Item> top = data(f.binding.rvCategory);
        for (int i = 0; i < top.size(); i++) {
            if (name.equals(top.get(i).getCateName())) {
                return f.binding.rvCategory.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no chip " + name);
    }

    private static void pick(int option) {
        // The filter bar opens a PopupWindow; the latest one the shadow application recorded is
        // the menu just opened, and option is the id of its row.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(option).performClick();
    }

    /** A coupon of the signed-in user, worth 10 (the cart's "coupons", CouponBean fields). */
    private void coupon(String code, String shopCode, String isUse, String endDate) {
        JsonObject c = new JsonObject();
        c.addProperty("couponCode", code);
        c.add("userCode", user.get("userCode"));
        c.addProperty("shopCode", shopCode);
        c.addProperty("isUse", isUse);
        // Every seeded coupon is worth 10, so the bar's total is 10 times the number of coupons
        // that qualify.
        c.addProperty("couponMoney", "10");
        c.addProperty("endDate", endDate);
        server.db.list("coupons").add(c);
    }

    @Test
    public void theTabListsTheCategoriesTheFirstOnesGoodsAndTheCouponBar() {
        // Only the user's unused, unexpired coupons of this shop (or of every shop) count.
        coupon("Q1", "21", "0", "2099-12-31");
        coupon("Q2", "", "0", "2099-12-31");
        coupon("Q3", "174", "0", "2099-12-31");
        coupon("Q4", "21", "1", "2099-12-31");
        coupon("Q5", "21", "0", "2020-01-01");

        CategoryFragment f = openCategoryTab();
        awaitGoods(f, "红富士苹果", "库尔勒香梨", "赣南脐橙");
        List<CategoryBean> left = data(f.binding.rvLeft);
        assertEquals(2, left.size());
        assertEquals("生鲜果蔬", left.get(0).getFirstCate().getCateName());
        List<CategoryBean.Item> top = data(f.binding.rvCategory);
        assertEquals("全部", top.get(0).getCateName());
        assertEquals(View.VISIBLE, f.binding.llCouponYunchao.getVisibility());
        // Q1 (shop 21) and Q2 (blank shop) qualify; Q3 belongs to another shop, Q4 is used and Q5
        // has a past end date. That gives 2 coupons and 2 × 10 = ￥20.00.
        assertEquals("您有2张总计￥20.00优惠券，本店可用", f.binding.tvCouponYunchao.getText().toString());

        // A top chip narrows the list; a good opens its detail page.
        chip(f, "柑橘橙柚").performClick();
        awaitGoods(f, "赣南脐橙");
        f.binding.rvRight.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1003", detail.getStringExtra("pluCode"));
        assertEquals("21", detail.getStringExtra("shopCode"));
    }

    @Test
    public void aCategoryJumpFromHomeOpensThatCategoryOnce() {
        // What a home banner or menu item of the category kind sets before skipCategory().
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        app.setShopCode("21");
        app.setCateCode("20");
        CategoryFragment f = openCategoryTab();
        awaitGoods(f, "五常大米");
        List<CategoryBean> left = data(f.binding.rvLeft);
        // The jump is expected to select the second left category and narrow the list to its one
        // good.
        assertTrue(left.get(1).getFirstCate().isCheck());
        // The stored category code is cleared to an empty string, so opening the tab again does
        // not repeat the jump.
        assertEquals("", app.getCateCode());
    }

    @Test
    public void theStoreHostsTabListsTheStoresCategoriesAndDialsTheStore() {
        // The chosen store is saved as JSON under the shop key; the dial intent below is expected
        // to carry its shopMobile.
        SharedPreferencesUtil.putData("shop", "{shopCode:'174',shopType:'6',shopName:'美好生活南京路店',shopMobile:'02160000174'}");
        StoreMainActivity store = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        store.skipCategory();
        CategoryFragment f = tab(store);
        awaitGoods(f, "苏打饼干", "蛋黄派");
        List<CategoryBean> left = data(f.binding.rvLeft);
        assertEquals("休闲零食", left.get(0).getFirstCate().getCateName());
        assertEquals("酒水饮料", left.get(1).getFirstCate().getCateName());
        assertEquals(View.VISIBLE, f.binding.llTopStore.getVisibility());
        f.binding.flPhone.performClick();
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer, and its data is tel: followed by the store's
        // shopMobile.
        assertEquals("tel:02160000174", dial.getDataString());
    }

    @Test
    public void theDeliveryAndOrderFiltersNarrowAndSortTheList() {
        CategoryFragment f = openCategoryTab();
        awaitGoods(f, "红富士苹果", "库尔勒香梨", "赣南脐橙");

        f.binding.llFilterTime.performClick();
        pick(R.id.ll_filter_two);
        // Option two of the first filter drops the first good and keeps the other two in their
        // order.
        awaitGoods(f, "库尔勒香梨", "赣南脐橙");

        f.binding.llFilterOrder.performClick();
        pick(R.id.ll_filter_four);
        awaitGoods(f, "库尔勒香梨", "赣南脐橙");
        f.binding.llFilterOrder.performClick();
        pick(R.id.ll_filter_three);
        // Options four and three of the order filter put the two remaining goods in opposite
        // orders.
        awaitGoods(f, "赣南脐橙", "库尔勒香梨");

        f.binding.llFilterTime.performClick();
        pick(R.id.ll_filter_one);
        f.binding.llFilterOrder.performClick();
        pick(R.id.ll_filter_two);
        // Option one of the first filter brings all three goods back, now ordered by the order
        // filter's option two.
        awaitGoods(f, "库尔勒香梨", "红富士苹果", "赣南脐橙");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLastOne() {
        List<JsonObject> goods = server.db.list("goods");
        for (int i = 0; i < 25; i++) {
            // deepCopy keeps the first good's category and shop fields, so each copy joins its
            // chip; only the plu code and name are made unique.
            JsonObject g = goods.get(0).deepCopy();
            g.addProperty("pluCode", "X" + i);
            g.addProperty("goodsName", "苹果" + i);
            goods.add(g);
        }
        CategoryFragment f = openCategoryTab();
        RecyclerView rv = f.binding.rvRight;
        // The chip 苹果梨 holds 27 goods: a page of 20, then the last 7.
        chip(f, "苹果梨").performClick();
        // Page one holds 20 rows and still starts with the seeded good, so the copies follow it.
        TestServer.await(() -> data(rv).size() == 20 && "红富士苹果".equals(names(f).get(0)));
        // Scrolling to the last row makes the list ask for the next page; the second scroll
        // reaches the end and shows the end-of-data footer.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.await(() -> data(rv).size() == 27);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.await(() -> footer(rv) != null && "没有更多数据了".equals(footer(rv).getText().toString()));
        // 27 distinct names means no good was repeated or dropped across the two pages.
        assertEquals(27, new java.util.HashSet<>(names(f)).size());
    }

    private static TextView footer(RecyclerView rv) {
        // Once loading has ended, the last adapter position holds the footer; null is returned
        // while that row is not laid out or is not a TextView.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
        return h != null && h.itemView instanceof TextView ? (TextView) h.itemView : null;
    }
}
