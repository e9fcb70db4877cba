/*
 * Read-only recharge result. It holds the channel and amounts of the recharge, followed by the
 * same pay parameters as PayInfoBean, so one object can both show the amount and start the
 * payment.
 */
package com.sc.meihaomall.net.bean;

/**
 * 充值订单: amounts plus the pay parameters (orderString for Alipay, the rest for WeChat Pay).
 */
public class RechargeInfoBean {
    private String rechargeChannel;
    /**
     * rechargeAmount and userAmt are strings, so compare them as numbers only after parsing, for
     * example "100.00" against "50".
     */
    private String rechargeAmount;
    private String userAmt;
    private String orderString;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The field is called vpackage because package is a reserved word in Java.
     */
    private String vpackage;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getRechargeChannel() {
        return rechargeChannel;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getUserAmt() {
        return userAmt;
    }

    /**
     * Only one payment path needs these values: orderString serves one provider, and appid through
     * sign serve the other.
     */
    public String getOrderString() {
        return orderString;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getVpackage() {
        return vpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
