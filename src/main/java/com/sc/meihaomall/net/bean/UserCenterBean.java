/*
 * Read-only balances and points, all four of them strings; getFxMoneny keeps the field's own
 * spelling.
 */
package com.sc.meihaomall.net.bean;

/**
 * 个人中心: balances and points.
 */
public class UserCenterBean {
    /**
     * Every amount is a string, so it must be parsed before any arithmetic.
     */
    private String balance;
    private String shoppingBalance;
    private String fxMoneny;
    private String shoppingIntegral;

    public String getBalance() {
        return balance;
    }

    public String getShoppingBalance() {
        return shoppingBalance;
    }

    public String getFxMoneny() {
        return fxMoneny;
    }

    public String getShoppingIntegral() {
        return shoppingIntegral;
    }
}
