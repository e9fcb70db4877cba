/*
 * Runs an Alipay payment for a server-signed order string on a new thread. The result goes to the
 * listener on the activity's UI thread.
 */
package com.sc.meihaomall.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.sc.meihaomall.pay.OnRequestListener;

import java.util.Map;

/**
 * 支付宝支付：orderInfo 是服务端签好名的订单串，原样交给支付宝 SDK
 */
public class AliPayTools {

    /** 支付宝 resultStatus：9000 表示支付成功 */
    private static final String PAY_SUCCESS = "9000";

    public static void aliPayV2(final Activity activity, final String orderInfo, final OnRequestListener listener) {
        // PayTask 会阻塞，必须在子线程调用，结果切回主线程回调
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // payV2 blocks this worker thread until the Alipay flow returns, then yields a map
                // of result fields.
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if (PAY_SUCCESS.equals(status)) {
                            listener.onSuccess(result.get("result"));
                        } else {
                            String memo = result.get("memo");
                            // Any status other than 9000 is a failure. The memo is passed on when
                            // present; otherwise the message is 支付失败( plus the status, so a
                            // missing resultStatus gives 支付失败(null).
                            listener.onError(TextUtils.isEmpty(memo) ? "支付失败(" + status + ")" : memo);
                        }
                    }
                });
            }
        }).start();
    }
}
