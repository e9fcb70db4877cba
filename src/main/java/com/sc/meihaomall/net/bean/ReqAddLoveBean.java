/*
 * Request body for adding a favourite, made of four identifying strings set through setters. Any
 * string left unset stays null.
 */
package com.sc.meihaomall.net.bean;

/**
 * 收藏 request.
 */
public class ReqAddLoveBean {
    private String appFoodCode;
    private String pluCode;
    private String shopType;
    private String shopCode;

    public void setAppFoodCode(String appFoodCode) {
        this.appFoodCode = appFoodCode;
    }

    public void setPluCode(String pluCode) {
        this.pluCode = pluCode;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
