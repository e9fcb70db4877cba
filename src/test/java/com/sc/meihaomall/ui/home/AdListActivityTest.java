/*
 * Tests AdListActivity, the goods list of one promotion activity identified by the "code" extra.
 * One test reaches the list as a user would: it opens MainActivity, waits for the home tab's
 * activity title, taps it and builds the list from the intent that tap started. The other test
 * builds the list directly with chosen codes. Both read the rows back as pluCodes through the
 * list's BaseQuickAdapter. They check the rows' order, prices, banner, background colour and
 * detail intent, the current-shop filter, and the toast for an unknown activity.
 */
package com.sc.meihaomall.ui.home;

import static com.sc.meihaomall.MainActivityTest.item;
import static com.sc.meihaomall.MainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.AdListVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** An activity's goods list (getAdMoreList), reached from the home page's activity title. */
@RunWith(RobolectricTestRunner.class)
public class AdListActivityTest {

    @Before
    public void setUp() {
        // Every test gets a fresh server and a signed-in user before any activity is built, so the
        // list's requests carry that session.
        TestServer.start();
        TestServer.signIn("13800000003");
    }

    private static BaseQuickAdapter<?, ?> goods(AdListActivity list) {
        // Looks the RecyclerView up by id and casts its adapter; the cast fails if the list uses
        // another adapter type.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * The list is built in adapter order, so comparing it with List.of checks both which goods are
     * shown and their order.
     */
    private static List<String> pluCodes(AdListActivity list) {
        List<String> out = new ArrayList<>();
        for (Object g : goods(list).getData()) {
            out.add(((AdListVO.Good) g).getPluCode());
        }
        return out;
    }

    private static AdListActivity open(String code) {
        // The code and title extras are the ones the home page's title sends, so the list can be
        // opened without going through the home page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdListActivity.class).putExtra("code", code).putExtra("title", "活动");
        return Robolectric.buildActivity(AdListActivity.class, intent).setup().get();
    }

    @Test
    public void theHomeActivityTitleOpensItsGoodsWithBannerAndColour() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View title = tab(main).getView().findViewById(R.id.ll_ad_title);
        // The title only knows its activity code once the home data has loaded, so the click waits
        // for the title text to be non-empty.
        TestServer.await(() -> ((TextView) title.findViewById(R.id.tv_ad_title)).getText().length() > 0);
        // Drops intents started while MainActivity came up, so the next started activity is the
        // one from the title click.
        shadowOf(main).clearNextStartedActivities();
        title.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("AC1001", intent.getStringExtra("code"));

        // The list is built from the captured intent itself, so it receives exactly the extras the
        // home page attached.
        AdListActivity list = Robolectric.buildActivity(AdListActivity.class, intent).setup().get();
        TestServer.await(() -> goods(list).getData().size() > 0);
        assertEquals("水果节", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // The expected order P1001, P1003, P1002 is not sorted by code; it is the order in which
        // the activity's goods arrive.
        assertEquals(List.of("P1001", "P1003", "P1002"), pluCodes(list));
        AdListVO.Good first = (AdListVO.Good) goods(list).getData().get(0);
        assertEquals("25.90", first.getGoodsActivityPrice());
        assertEquals("第二件半价", first.getGoodsTagDes());
        assertEquals(View.VISIBLE, list.findViewById(R.id.banner).getVisibility());
        // The page layout's background is a ColorDrawable in the activity's colour, compared as a
        // full ARGB int with an opaque alpha.
        assertEquals(0xFFFFF3E0, ((ColorDrawable) list.findViewById(R.id.layout).getBackground()).getColor());

        // Position 1 is the second good, P1003, so this list has no header row ahead of its goods.
        item(list.findViewById(R.id.recyclerView), 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("21", detail.getStringExtra("shopCode"));
        assertEquals("P1003", detail.getStringExtra("pluCode"));
    }

    @Test
    public void aListShowsOnlyTheCurrentShopsGoodsAndAnUnknownActivityIsRefused() {
        ((AppContext) RuntimeEnvironment.getApplication()).setShopCode("175");
        AdListActivity list = open("AC2001");
        TestServer.await(() -> goods(list).getData().size() > 0);
        assertEquals(List.of("P5001"), pluCodes(list));

        AdListActivity gone = open("AC9999");
        // An unknown code adds no rows, so the test waits for the toast instead of for data.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("活动不存在或已结束", ShadowToast.getTextOfLatestToast());
        assertEquals(0, goods(gone).getData().size());
    }
}
