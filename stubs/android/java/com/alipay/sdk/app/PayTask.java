/* Stand-in for Alipay's SDK PayTask (a payment service this machine can't reach): only the members this app calls; it calls no server and never reports a payment. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers like the SDK does when the payment can't go through: resultStatus 4000 for an
 * empty order, otherwise 6002 (network error), never 9000. Call it off the main thread.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息为空");
        } else {
            result.put("resultStatus", "6002");
            result.put("memo", "网络连接出错");
        }
        result.put("result", "");
        return result;
    }
}
