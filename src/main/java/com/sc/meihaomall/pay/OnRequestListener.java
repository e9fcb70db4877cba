/*
 * Reports a payment's outcome: onSuccess gets the result text, onError a message for display.
 */
package com.sc.meihaomall.pay;

/**
 * 支付结果回调：支付宝和微信支付共用，均在主线程回调
 */
public interface OnRequestListener {

    void onSuccess(String result);

    void onError(String error);
}
