/*
 * Checks one user's coupon list across its three tabs: tab 0 holds three coupons, tab 1 and tab 2
 * one each. It also checks that "use" on a coupon sets result 101 and closes the screen. A second
 * test signs in an account with no coupons and waits for the empty view.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.adapter;
import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons by tab (usable, used, expired); "use" closes with result 101. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void theTabsSortTheCouponsAndUseClosesTheScreen() {
        TestServer.start();
        TestServer.signIn("13800000001");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        XTabLayout tabs = coupons.findViewById(R.id.tablayout);
        // Tab 0 is shown first and holds three coupons.
        awaitRows(coupons, R.id.recycler_view, 3);

        tabs.getTabAt(1).select();
        awaitRows(coupons, R.id.recycler_view, 1);
        assertEquals("精品自提满199减20", ((TextView) row(coupons, R.id.recycler_view, 0, R.id.tv_desc)).getText().toString());
        tabs.getTabAt(2).select();
        // Tabs 1 and 2 both hold one coupon, so a row-count wait would pass on tab 1's list before
        // tab 2's reply arrives. Waiting on the text avoids that.
        TestServer.await(() -> "新人满39减5".equals(((TextView) row(coupons, R.id.recycler_view, 0, R.id.tv_desc)).getText().toString()));
        assertEquals(1, adapter(coupons, R.id.recycler_view).getData().size());

        tabs.getTabAt(0).select();
        awaitRows(coupons, R.id.recycler_view, 3);
        row(coupons, R.id.recycler_view, 0, R.id.btn).performClick();
        // 101 is the result the mine tab handles on return by switching to the category tab.
        assertEquals(101, shadowOf(coupons).getResultCode());
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void aUserWithoutCouponsSeesTheEmptyView() {
        TestServer.start();
        // This account has no coupons, so only the empty view should become visible.
        TestServer.signIn("13900000047");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        View empty = coupons.findViewById(R.id.ll_no_data);
        TestServer.await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
