/*
 * Read-only pair of totals, both strings, so callers parse them before doing any sums.
 */
package com.sc.meihaomall.net.bean;

/**
 * 店铺可领优惠券合计
 */
public class CouponTotalBean {
    private String totalCount;
    private String totalAmount;

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
