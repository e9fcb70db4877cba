/*
 * Read-only result of placing an order. It implements Serializable, so the next screen can receive
 * it in an Intent or a Bundle.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * 下单结果
 */
public class OrderResBean implements Serializable {
    private String orderCode;
    private String orderNo;
    /**
     * The order total and the goods total are separate strings, and each must be parsed before
     * they can be compared.
     */
    private String orderTotalAmount;
    private String goodsTotalAmount;
    private String oOrderWdate;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    /**
     * The getter keeps the field's lower-case o, so it is getoOrderWdate.
     */
    public String getoOrderWdate() {
        return oOrderWdate;
    }
}
