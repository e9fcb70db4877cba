/*
 * Request body for a refund application. It has setters and no getters, so the caller fills it
 * field by field, and any field left unset stays null.
 */
package com.sc.meihaomall.net.bean;

/**
 * 退款申请 request.
 */
public class AddRefundBean {
    private String orderCode;
    /**
     * This is a single string, so several detail codes must already be joined into one value by
     * the caller.
     */
    private String detailCodes;
    /**
     * The amount is a string, so the caller formats the number before setting it.
     */
    private String applyRefundMoney;
    private String refundReason;
    private String shopCode;
    private String shopName;
    private String shopType;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setDetailCodes(String detailCodes) {
        this.detailCodes = detailCodes;
    }

    public void setApplyRefundMoney(String applyRefundMoney) {
        this.applyRefundMoney = applyRefundMoney;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
