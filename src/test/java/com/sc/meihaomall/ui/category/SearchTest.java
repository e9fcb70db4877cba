/*
 * Drives SearchActivity against a local mall server that TestServer starts for each test. The user
 * is signed in and shopType is set to 6 before the activity is built. Every check that depends on
 * a server reply goes through TestServer.await, which polls until the views show the data. The
 * tests cover hot-word chips, the result list read from its BaseQuickAdapter, and where a result
 * leads: the detail intent and the add-to-cart toast. They also cover the empty-box toast and the
 * no-data view.
 */
package com.sc.meihaomall.ui.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.ui.home.GoodDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallserver.MallServer;

/** Searching the goods of the store mode (shopType 6, the default store "174"). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MallServer server;
    private SearchActivity search;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.signIn("13800000005");
        ((AppContext) RuntimeEnvironment.getApplication()).setShopType(6);
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The tests read the first child of the flow as a chip, so they must not run before both
        // children exist.
        TestServer.await(() -> search.binding.flow.getChildCount() == 2);
    }

    private List<GoodBean> results() {
        // The cast assumes the list uses a BaseQuickAdapter of GoodBean; getData returns the rows
        // currently bound, which grow only after the search reply arrives.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<GoodBean, ?>) search.binding.recyclerView.getAdapter()).getData();
    }

    @Test
    public void aHotWordSearchesItsGoodsWhichOpenAndGoToTheCart() {
        assertEquals("饼干", ((TextView) ((android.view.ViewGroup) search.binding.flow.getChildAt(0)).getChildAt(0)).getText().toString());
        // One tap on the first chip is expected to fill the box with its word, run the search and
        // hide the flow, as the asserts below check.
        search.binding.flow.getChildAt(0).performClick();
        TestServer.await(() -> results().size() == 1);
        assertEquals("饼干", search.binding.etSearch.getText().toString());
        assertEquals("苏打饼干", results().get(0).getGoodsName());
        assertEquals(View.GONE, search.binding.flow.getVisibility());

        // findViewHolderForAdapterPosition gives null until row 0 is laid out, so this line relies
        // on the await above having let the list bind its single result.
        View item = search.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        item.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P3001", detail.getStringExtra("pluCode"));
        // The store mode's good carries its own shop code, 174, which the detail page needs
        // alongside the pluCode.
        assertEquals("174", detail.getStringExtra("shopCode"));

        // fl_add is the row's cart button; success shows only as a toast, so the test waits for
        // that text.
        item.findViewById(R.id.fl_add).performClick();
        TestServer.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyBoxAsksForANameAndTheOtherModesGoodsAreNotFound() {
        search.binding.tvSearch.performClick();
        // The toast is checked right after the tap with no await, so the empty-box check happens
        // before any request is made.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());

        // This word has goods only in another mode, so in mode 6 the search ends with the no-data
        // view shown and the list hidden.
        search.binding.etSearch.setText("苹果");
        search.binding.tvSearch.performClick();
        TestServer.await(() -> search.binding.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.recyclerView.getVisibility());
    }
}
