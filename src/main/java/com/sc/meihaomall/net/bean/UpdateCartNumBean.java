/*
 * Pairs a detailCode with a shopNumber, both as strings; the number is not parsed, so "0",
 * negative or non-numeric text passes through unchanged.
 */
package com.sc.meihaomall.net.bean;

public class UpdateCartNumBean {
    private String detailCode;
    private String shopNumber;

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getShopNumber() {
        return shopNumber;
    }

    public void setShopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }
}
