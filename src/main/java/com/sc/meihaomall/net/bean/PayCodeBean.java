/*
 * Read-only wrapper around one string, the pay code value.
 */
package com.sc.meihaomall.net.bean;

/**
 * 付款码
 */
public class PayCodeBean {
    private String payCode;

    public String getPayCode() {
        return payCode;
    }
}
