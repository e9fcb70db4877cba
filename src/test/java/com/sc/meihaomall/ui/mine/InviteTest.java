/*
 * Loads the invite H5 page in InviteWebViewActivity, then calls its JS bridge handlers as the page
 * script would. One handler opens the share sheet and the other opens the invite records list. The
 * records screen is then checked: two invited friends, newest first, with each friend's order
 * count taken from the server's orders. The helper reaches the bridge object by reflection and
 * idles the main looper, so work posted by a handler has run before the asserts.
 */
package com.sc.meihaomall.ui.mine;

import static com.sc.meihaomall.ui.mine.OrderScreens.awaitRows;
import static com.sc.meihaomall.ui.mine.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.net.bean.ResInviteBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mallserver.MallServer;

/** The invite page, its JS bridge to the share sheet and the records, and the records. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /** What the page's script does: WebViewJavascriptBridge.callHandler(name) reaches the native side. */
    private static void callHandler(WebView web, String name) throws Exception {
        // The activity registers its bridge as a JavaScript interface named "BridgeNative".
        Object nativeSide = shadowOf(web).getJavascriptInterface("BridgeNative");
        Method send = nativeSide.getClass().getMethod("send", String.class, String.class, String.class);
        // send is called by reflection; setAccessible lets the call go through even if the bridge
        // class is not public.
        send.setAccessible(true);
        send.invoke(nativeSide, name, "", "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageOpensTheShareSheetAndTheInviteRecords() throws Exception {
        MallServer server = TestServer.start();
        TestServer.signIn("13800000001");
        // A status-4 order for friend U0102 is what gives one record "one order placed" while the
        // other shows none.
        JsonObject paid = new JsonObject();
        paid.addProperty("userCode", "U0102");
        paid.addProperty("orderStatus", 4);
        synchronized (server.db) {
            server.db.list("orders").add(paid);
        }
        String url = BaseUrlConfig.BASE_SERVER + "h5/#/invite?userCode=U0001";
        InviteWebViewActivity page = Robolectric.buildActivity(InviteWebViewActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The page loads the url from the intent extra unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // resInviteBean is private and filled only when the server reply arrives, so the test
        // reads it by reflection and waits until it is set.
        Field bean = InviteWebViewActivity.class.getDeclaredField("resInviteBean");
        bean.setAccessible(true);
        TestServer.await(() -> {
            try {
                return bean.get(page) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The bean's url is the register link carrying the inviter's userCode.
        assertEquals("http://shop.example/profile/upload/20210430/app/h5/#/register?userCode=U0001",
                ((ResInviteBean) bean.get(page)).getUrl());

        // callNativeShare: the share sheet with the activity's text; WeChat is not installed here.
        callHandler(web, "callNativeShare");
        DialogFragment share = (DialogFragment) page.getFragmentManager().findFragmentByTag("dialog");
        assertEquals("邀请好友，一起享好物", ((TextView) share.getDialog().findViewById(R.id.tv_title)).getText().toString());
        // With no WeChat installed, ll_wx only shows a toast.
        share.getDialog().findViewById(R.id.ll_wx).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // callPushToRecordList: the records, newest first, with each friend's orders.
        callHandler(web, "callPushToRecordList");
        // callPushToRecordList starts InviteListActivity, and the records screen is then built
        // from that captured intent.
        Intent next = shadowOf(page).getNextStartedActivity();
        InviteListActivity records = Robolectric.buildActivity(InviteListActivity.class, next).setup().get();
        awaitRows(records, R.id.recycler_view, 2);
        assertEquals("赵六", ((TextView) row(records, R.id.recycler_view, 0, R.id.tv_name)).getText().toString());
        assertEquals("已下单1笔", ((TextView) row(records, R.id.recycler_view, 0, R.id.tv_title)).getText().toString());
        assertEquals("暂未下单", ((TextView) row(records, R.id.recycler_view, 1, R.id.tv_title)).getText().toString());
    }
}
