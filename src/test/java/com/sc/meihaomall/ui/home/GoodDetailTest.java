/*
 * Tests GoodDetailActivity opened as the lists open it, with shop 21 and a pluCode. The tests
 * check its fields, promotion lines, first comment, guess-you-like list and HTML description,
 * adding to the cart, favouriting and unfavouriting, the error for an unknown good, and the share
 * sheet. setUp keeps the server so the tests can edit its data and check its stored favourites. It
 * also keeps the signed-in user, whose userCode a stored favourite must carry. open waits for the
 * guess-you-like list to fill before returning.
 */
package com.sc.meihaomall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

/** A good's detail page, favouriting it and sharing it to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailTest {
    private MallServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = TestServer.start();
        // signIn returns the user record; its userCode is later compared with the one stored on
        // the favourite.
        user = TestServer.signIn("13800000005");
    }

    /** Opens the page as the lists do (shopCode + pluCode) and waits for all its parts. */
    private GoodDetailActivity open(String pluCode) {
        Intent intent = new Intent().putExtra("shopCode", "21").putExtra("pluCode", pluCode);
        GoodDetailActivity a = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        // The adapter is null until the page installs it, so the null check comes first and keeps
        // the cast from failing.
        TestServer.await(() -> a.binding.rvLove.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) a.binding.rvLove.getAdapter()).getData().size() > 0);
        return a;
    }

    @Test
    public void thePageShowsTheGoodPromotionsFirstCommentGuessYouLikeAndDescription() {
        // A home activity listing the good and a full reduction of its shop (the cart's kind).
        List<JsonObject> acts = server.db.list("activities");
        acts.clear();
        // Gson's JsonParser reads leniently, which lets these records use bare keys and single
        // quotes.
        acts.add(JsonParser.parseString("{activityName:'水果节',goods:[{pluCode:'P1001',goodsTagDes:'第二件半价'}]}").getAsJsonObject());
        // A shop-wide reduction for shop 21: activityRelationAmount 99 and youhuiMoney 10 come
        // back as the 99 and 10 in the first promotion line.
        acts.add(JsonParser.parseString("{activityName:'满99减10',shopCode:'21',activityRelationAmount:99,youhuiMoney:10}").getAsJsonObject());
        GoodDetailActivity a = open("P1001");
        assertEquals("红富士苹果", a.binding.tvName.getText().toString());
        assertEquals("29.90", a.binding.tvPrice.getText().toString());
        assertEquals("月销量:86件", a.binding.tvSale.getText().toString());
        assertEquals("库存：120件", a.binding.tvStorenum.getText().toString());
        // getRealCount counts the banner's own images, two here, without the copies a looping
        // banner adds.
        assertEquals(2, a.binding.banner.getRealCount());
        // The comment count and the three promotion lines are checked in one await because they
        // can fill in after the good itself.
        TestServer.await(() -> "(2)".equals(a.binding.tvCommentNum.getText().toString())
                && "全店满99元减10元".equals(a.binding.tvCoupononeDes.getText().toString())
                && "限时8.5折".equals(a.binding.tvCoupontwoDes.getText().toString())
                && "水果节 第二件半价".equals(a.binding.tvCouponthreeDes.getText().toString()));
        // The count shows two comments, but the detail page lists just one of them.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) a.binding.rvComment.getAdapter()).getData().size());

        // Guess you like: the same top category first, best sellers first, the good itself left out.
        List<String> like = new ArrayList<>();
        for (Object g : ((BaseQuickAdapter<?, ?>) a.binding.rvLove.getAdapter()).getData()) {
            like.add(((GoodBean) g).getPluCode());
        }
        // The good being viewed, P1001, is absent, and P1004 leads as the best seller of the same
        // top category.
        assertEquals(List.of("P1004", "P1002", "P1003", "P2001"), like);

        ShadowWebView.LoadDataWithBaseURL html = shadowOf(a.binding.webView).getLastLoadDataWithBaseURL();
        // The description is loaded with BASE_IMG_URL as its base URL, so relative links in the
        // HTML resolve against the image host.
        assertEquals(BaseUrlConfig.BASE_IMG_URL, html.baseUrl);
        assertTrue(html.data.contains("<p>烟台红富士，产地直发。</p>"));

        a.binding.btnAdd.performClick();
        TestServer.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHeartAddsTheFavouriteAndASecondTapRemovesIt() {
        GoodDetailActivity a = open("P1003");
        // The heart starts on the ic_love_nor icon because P1003 is not yet among this user's
        // favourites.
        assertEquals(R.mipmap.ic_love_nor, shadowOf(a.binding.imgLove.getDrawable()).getCreatedFromResId());

        a.binding.flLove.performClick();
        TestServer.await(() -> shadowOf(a.binding.imgLove.getDrawable()).getCreatedFromResId() == R.mipmap.ic_love);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After the first tap the server holds a collection for P1003 tied to the signed-in user's
        // code.
        JsonObject ct = server.db.find("collections", "pluCode", "P1003");
        assertEquals(user.get("userCode"), ct.get("userCode"));

        a.binding.flLove.performClick();
        TestServer.await(() -> shadowOf(a.binding.imgLove.getDrawable()).getCreatedFromResId() == R.mipmap.ic_love_nor);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        // The second tap deletes that record, so the lookup by pluCode finds nothing.
        assertNull(server.db.find("collections", "pluCode", "P1003"));
    }

    @Test
    public void anUnknownGoodIsAnsweredWithTheServersMessage() {
        // P1001 with shop 174 matches no good, so the page shows the server's own message as a
        // toast instead of the good.
        Intent intent = new Intent().putExtra("shopCode", "174").putExtra("pluCode", "P1001");
        Robolectric.buildActivity(GoodDetailActivity.class, intent).setup();
        TestServer.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The share sheet shows the good; with no WeChat app on this machine the SDK reports none
     * installed, so nothing is handed to WeChat.
     */
    @Test
    public void shareShowsThePosterAndWithoutWeChatAsksToInstallIt() {
        GoodDetailActivity a = open("P1001");
        a.binding.flShare.performClick();
        // The share sheet is a DialogFragment added under the tag "dialog"; the test waits until
        // it is attached.
        TestServer.await(() -> a.getFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag("dialog");
        // AppContext.api must already be set for the WeChat option to have anything to ask.
        assertNotNull(AppContext.api);
        assertEquals("红富士苹果", ((TextView) dialog.getView().findViewById(R.id.tv_name)).getText().toString());

        dialog.getView().findViewById(R.id.ll_wx).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The sheet stays open after the install prompt, so the user can pick another option.
        assertTrue(dialog.isVisible());
    }
}
