/*
 * Runs the favourites screen end to end under Robolectric against a MallServer. Each test seeds
 * rows into the server's "collections" list and reaches CollectionActivity by tapping through the
 * mine tab of MainActivity. It then drives the rows, the edit toggle and the delete button,
 * checking both the adapter's data and the server's store. setUp sets the server and signed-in
 * user fields before every test, and the seeding helper reads them. The row helper idles the main
 * looper before each lookup, so views bound by pending layout exist when they are asked for.
 */
package com.sc.meihaomall.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.CollectionGoodBean;
import com.sc.meihaomall.ui.home.GoodDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallserver.MallServer;

/** My favourites, from the mine tab: list, open, add to cart, delete selected or all. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    private MallServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The userCode of this account is the owner written into the favourites seeded for it
        // below.
        user = TestServer.signIn("13800000005");
    }

    /** A favourite as the detail page's heart leaves it on the server. */
    private void favourite(String ctCode, String pluCode, String shopCode, String userCode) {
        // Only codes are stored; the goods name and price the tests read back come from the server
        // resolving pluCode, not from this record.
        JsonObject ct = new JsonObject();
        ct.addProperty("ctCode", ctCode);
        ct.addProperty("userCode", userCode);
        ct.addProperty("pluCode", pluCode);
        ct.addProperty("shopCode", shopCode);
        server.db.list("collections").add(ct);
    }

    private CollectionActivity openFromMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // The mine fragment's views exist only once the tab switch has been processed, so wait for
        // ll_collection instead of looking it up at once.
        TestServer.await(() -> main.findViewById(R.id.ll_collection) != null);
        main.findViewById(R.id.ll_collection).performClick();
        // Robolectric only records the started intent; the screen is then built from that same
        // intent so that any extras reach it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CollectionActivity.class, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<CollectionGoodBean> items(CollectionActivity a) {
        // getData is the adapter's own list, so its size shows how many favourites have loaded so
        // far.
        return ((BaseQuickAdapter<CollectionGoodBean, ?>) a.binding.recyclerView.getAdapter()).getData();
    }

    private static View row(CollectionActivity a, int i) {
        // Without idling, the layout pass may not have run and findViewHolderForAdapterPosition
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return a.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void theListOpensAGoodAddsItToTheCartAndDeletesTheChecked() {
        favourite("CT1", "P1001", "21", user.get("userCode").getAsString());
        favourite("CT2", "P3001", "174", user.get("userCode").getAsString());
        // This favourite belongs to another user, so waiting for exactly two items also checks
        // that the list is filtered by user.
        favourite("CT9", "P1003", "21", "someone-else");
        CollectionActivity a = openFromMineTab();
        TestServer.await(() -> items(a).size() == 2);
        // Items keep the seeding order: CT1 (P1001) is row 0 and CT2 (P3001) is row 1.
        assertEquals("红富士苹果", items(a).get(0).getGoodsName());
        assertEquals(9.9f, items(a).get(1).getPrice(), 0.001);

        // A row tap opens the detail page for that row's good: row 1 passes "P3001".
        row(a, 1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P3001", detail.getStringExtra("pluCode"));
        // fl_add on the same row adds the good to the cart without leaving the list.
        row(a, 1).findViewById(R.id.fl_add).performClick();
        TestServer.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        a.binding.tvEdit.performClick();
        // In edit mode, deleting with nothing checked only shows a toast, and the item count stays
        // at two.
        a.binding.btnDelete.performClick();
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        // Checking row 0 (CT1) and deleting removes it both from the adapter, leaving CT2's good,
        // and from the server's store.
        row(a, 0).findViewById(R.id.fl_check).performClick();
        a.binding.btnDelete.performClick();
        TestServer.await(() -> items(a).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("苏打饼干", items(a).get(0).getGoodsName());
        assertEquals(null, server.db.find("collections", "ctCode", "CT1"));
    }

    @Test
    public void selectAllDeletesEveryFavouriteAndLeavesTheEmptyView() {
        favourite("CT1", "P1001", "21", user.get("userCode").getAsString());
        favourite("CT2", "P3001", "174", user.get("userCode").getAsString());
        CollectionActivity a = openFromMineTab();
        TestServer.await(() -> items(a).size() == 2);
        a.binding.tvEdit.performClick();
        // llAll checks every row, so one delete removes both of this user's favourites.
        a.binding.llAll.performClick();
        a.binding.btnDelete.performClick();
        // Once the list is empty, the screen shows llNoData and hides the RecyclerView.
        TestServer.await(() -> a.binding.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.recyclerView.getVisibility());
        assertEquals(0, server.db.all("collections", "userCode", user.get("userCode").getAsString()).size());
    }
}
