/*
 * Carries orderGoodsTotalCount and orderGoodsCateCount as strings that stay null until set;
 * neither is checked as a number, so callers must parse them before doing arithmetic.
 */
package com.sc.meihaomall.net.bean;

public class ResCartBean {
    private String orderGoodsTotalCount;
    private String orderGoodsCateCount;

    public String getOrderGoodsTotalCount() {
        return orderGoodsTotalCount;
    }

    public void setOrderGoodsTotalCount(String orderGoodsTotalCount) {
        this.orderGoodsTotalCount = orderGoodsTotalCount;
    }

    public String getOrderGoodsCateCount() {
        return orderGoodsCateCount;
    }

    public void setOrderGoodsCateCount(String orderGoodsCateCount) {
        this.orderGoodsCateCount = orderGoodsCateCount;
    }
}
