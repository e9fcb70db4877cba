/*
 * Drives PayActivity against a MallServer started by Carts.start, opened on an order read back
 * from the server's orders table. Alipay's PayTask is swapped for the PaidAlipay shadow. WeChat is
 * either left at its default or played by TestWeChat, which records the requests sent and feeds
 * answers back through WXPayEntryActivity. Each test clicks the pay button, waits through
 * TestServer.await for a server change or a toast, then checks whether the screen is finishing.
 */
package com.sc.meihaomall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.sc.meihaomall.R;
import com.sc.meihaomall.TestServer;
import com.sc.meihaomall.TestWeChat;
import com.sc.meihaomall.net.bean.OrderBean;
import com.sc.meihaomall.ui.cart.Carts;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import mallserver.MallServer;

/** Paying an existing unpaid order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PayTest.PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
public class PayTest {

    /** Alipay as if the user paid: success for an order string the server signed. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        /**
         * Replaces PayTask.payV2. The status depends only on whether the order string contains
         * "&sign=": "9000" if it does, "4000" otherwise. The loading flag is ignored and "result"
         * is always empty.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", orderInfo.contains("&sign=") ? "9000" : "4000");
            result.put("result", "");
            return result;
        }
    }

    /**
     * Turns the server's stored order row into an OrderBean through its JSON text and passes it as
     * the orderBean extra, so the screen starts from exactly the server's data.
     */
    private static PayActivity pay(MallServer server, String orderCode) {
        OrderBean order = FJsonUtils.fromJson(server.db.find("orders", "orderCode", orderCode).toString(), OrderBean.class);
        return Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("orderBean", order)).setup().get();
    }

    @Test
    public void withoutTheWeChatAppAlipayPaysTheUnpaidOrder() {
        MallServer server = Carts.start("0");
        PayActivity pay = pay(server, "MH202611060005");
        pay.findViewById(R.id.button).performClick();
        // The first click shows up only on the server, whose order row comes to have a payTypeName
        // containing 微信.
        TestServer.await(() -> String.valueOf(server.db.find("orders", "orderCode", "MH202611060005").get("payTypeName")).contains("微信"));
        TestServer.await(() -> true);
        // After the WeChat attempt the screen must still be open.
        assertFalse(pay.isFinishing());

        // Choosing ll_alipay routes the next click through PaidAlipay, and the screen finishes
        // once the expected toast appears.
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.button).performClick();
        TestServer.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isFinishing());
    }

    /** WeChat (the default) is played by TestWeChat: a cancel leaves the screen open, a payment closes it. */
    @Test
    public void weChatsAnswerComesBackToThePayScreen() {
        MallServer server = Carts.start("0");
        TestWeChat.install();
        PayActivity pay = pay(server, "MH202611060005");
        PayResp cancel = new PayResp();
        cancel.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        // Two rounds: round 1 answers with a user cancel, round 2 with ERR_OK. i is copied into
        // the effectively final sent so the lambda can read it. Each round must add exactly one
        // request to TestWeChat.sent, checked by the app id it carries.
        for (int i = 1; i <= 2; i++) {
            pay.findViewById(R.id.button).performClick();
            int sent = i;
            TestServer.await(() -> TestWeChat.sent.size() == sent);
            assertEquals("wx5a1c0000000000aa", ((PayReq) TestWeChat.sent.get(i - 1)).appId);
            TestWeChat.answer(WXPayEntryActivity.class, i == 1 ? cancel : paid);
            // A cancel shows no toast and leaves the screen open.
            if (i == 1) {
                assertFalse(pay.isFinishing());
                assertNull(ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aPaidOrderCannotBePaidAgain() {
        MallServer server = Carts.start("0");
        // Order MH202611050004 is expected to be refused, so the click ends in a toast rather than
        // a payment.
        pay(server, "MH202611050004").findViewById(R.id.button).performClick();
        TestServer.await(() -> "订单已支付或已关闭".equals(ShadowToast.getTextOfLatestToast()));
    }
}
