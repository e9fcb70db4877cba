/*
 * Read-only set of pay parameters. A caller reads orderString for Alipay, or the seven WeChat
 * fields for WeChat Pay.
 */
package com.sc.meihaomall.net.bean;

/**
 * 支付参数: orderString for Alipay, the rest for WeChat Pay (vpackage is its "package").
 */
public class PayInfoBean {
    private String orderString;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The field is called vpackage because package is a reserved word in Java and cannot be used
     * as a field name.
     */
    private String vpackage;
    private String noncestr;
    /**
     * Every WeChat value, the timestamp included, is a string, so it can be passed on as received
     * with no numeric conversion.
     */
    private String timestamp;
    private String sign;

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
