/*
 * Pay request body with setters only, so any field not set stays null.
 */
package com.sc.meihaomall.net.bean;

/**
 * 支付 request: the order, the pay type and the balances/points used.
 */
public class ReqPayInfo {
    private String orderCode;
    private String payType;
    /**
     * The balances and points are strings, so the caller formats each amount, for example "0" or
     * "12.50", before setting it.
     */
    private String shoppingBalance;
    private String withDrawBalance;
    /**
     * The points used are set separately from the two balances, so a payment can use any mix of
     * them.
     */
    private String shoppingIntegral;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setShoppingBalance(String shoppingBalance) {
        this.shoppingBalance = shoppingBalance;
    }

    public void setWithDrawBalance(String withDrawBalance) {
        this.withDrawBalance = withDrawBalance;
    }

    public void setShoppingIntegral(String shoppingIntegral) {
        this.shoppingIntegral = shoppingIntegral;
    }
}
