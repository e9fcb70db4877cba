/*
 * Holds signPoint, signResult and signTime as strings with plain getters and setters; each is null
 * until set, and none is parsed or validated here.
 */
package com.sc.meihaomall.net.bean;

public class SignBean {
    private String signPoint;
    private String signResult;
    private String signTime;

    public String getSignPoint() {
        return signPoint;
    }

    public void setSignPoint(String signPoint) {
        this.signPoint = signPoint;
    }

    public String getSignResult() {
        return signResult;
    }

    public void setSignResult(String signResult) {
        this.signResult = signResult;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
