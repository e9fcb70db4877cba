/*
 * Walks from a good's detail page to its full comment list, then from a comment picture to the
 * enlarged view. openComments builds GoodDetailActivity and waits for the good to load. It then
 * taps btnMore and builds CommentActivity from the intent that tap produced, so the comment page
 * gets the extras the detail page really sends. One test checks the order and content of two
 * comments, a picture tap and its full URL, and that tapping the big picture closes it. The other
 * checks the empty view for a good with no comments.
 */
package com.sc.meihaomall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.CommentGoodBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** All comments of a good, from its detail page, and a comment picture enlarged. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.signIn("13800000005");
    }

    /** The detail page of a good, then its "all comments" page. */
    private CommentActivity openComments(String pluCode) {
        // The detail page is opened from shop 21 with only shopCode and pluCode, as the lists open
        // it.
        Intent intent = new Intent().putExtra("shopCode", "21").putExtra("pluCode", pluCode);
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        // btnMore is tapped only once the name is filled, so the good has loaded before the
        // comment page is requested.
        TestServer.await(() -> detail.binding.tvName.length() > 0);
        detail.binding.btnMore.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CommentActivity.class, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theCommentsListNewestFirstAndAPictureOpensLarge() {
        CommentActivity comments = openComments("P1001");
        // The unchecked cast is why the test carries SuppressWarnings; it assumes the adapter
        // holds CommentGoodBean rows.
        BaseQuickAdapter<CommentGoodBean, ?> adapter = (BaseQuickAdapter<CommentGoodBean, ?>) comments.binding.recyclerView.getAdapter();
        TestServer.await(() -> adapter.getData().size() == 2);
        List<CommentGoodBean> list = adapter.getData();
        assertEquals("苹果很甜，包装完好。", list.get(0).getCommentContent());
        // The second comment, the older one, is expected to carry level 4.
        assertEquals(4, list.get(1).getCommentLevel());

        GridView pics = comments.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridView);
        assertEquals(2, pics.getAdapter().getCount());
        // A GridView may not have laid out its cells yet; in that case the adapter's getView
        // builds cell 0 directly, so its image click can still be tested.
        View first = pics.getChildCount() > 0 ? pics.getChildAt(0) : pics.getAdapter().getView(0, null, pics);
        first.findViewById(R.id.img).performClick();
        Intent big = shadowOf(comments).getNextStartedActivity();
        // The picture's URL is the upload base URL with the comment's relative path appended.
        assertEquals(BaseUrlConfig.BASE_IMG_UPLOAD_URL + "comment/c1.png", big.getStringExtra("url"));

        BigPicActivity pic = Robolectric.buildActivity(BigPicActivity.class, big).setup().get();
        pic.binding.img.performClick();
        // A tap anywhere on the big image finishes BigPicActivity.
        assertTrue(pic.isFinishing());
    }

    @Test
    public void aGoodWithoutCommentsShowsTheEmptyView() {
        // P2001 has no comments, so the page shows llNoData and hides the list.
        CommentActivity comments = openComments("P2001");
        TestServer.await(() -> comments.binding.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, comments.binding.recyclerView.getVisibility());
    }
}
