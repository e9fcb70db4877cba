/*
 * Request body for checking the minimum order amount. It carries the shipping type, the shop
 * identifiers and the cart lines being checked.
 */
package com.sc.meihaomall.net.bean;

import com.sc.meihaomall.bean.CartGoodBean;

import java.util.List;

/**
 * 起送金额校验 request.
 */
public class ValidateMonenyBean {
    private String shippingType;
    private String shopType;
    private String shopCode;
    /**
     * The cart lines use CartGoodBean, the same type as the shopping cart.
     */
    private List<CartGoodBean> orderDetailList;

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * The given list is stored as it is, so any change made to that list before sending also
     * changes the request.
     */
    public void setOrderDetailList(List<CartGoodBean> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }
}
