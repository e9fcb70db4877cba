package com.sc.meihaomall.bean;

/**
 * 通知附带的数据 (JSON): the order it points to.
 */
public class MessageContentBean {
    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }
}
