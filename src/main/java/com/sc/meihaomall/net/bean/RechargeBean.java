/*
 * Holds twelve string fields (createTime, userCode, ptCode, cCode, orderno, acMoney, acAmt, acDes,
 * userName, ptName, cname, cmath), each with its own getter and setter and no logic between them.
 * No value is checked or converted, so every field, amounts and time included, comes in and goes
 * out as text. Any field never set stays null.
 */
package com.sc.meihaomall.net.bean;

public class RechargeBean {
    /**
     * createTime is kept exactly as received; no date parsing or format check happens here.
     */
    private String createTime;
    private String userCode;
    private String ptCode;
    private String cCode;
    private String orderno;
    /**
     * acMoney and acAmt are both plain text, so callers that add or compare them must parse them
     * and handle null or non-numeric values themselves.
     */
    private String acMoney;
    private String acAmt;
    private String acDes;
    private String userName;
    private String ptName;
    private String cname;
    private String cmath;



    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPtCode() {
        return ptCode;
    }

    public void setPtCode(String ptCode) {
        this.ptCode = ptCode;
    }

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getAcMoney() {
        return acMoney;
    }

    public void setAcMoney(String acMoney) {
        this.acMoney = acMoney;
    }

    public String getAcAmt() {
        return acAmt;
    }

    public void setAcAmt(String acAmt) {
        this.acAmt = acAmt;
    }

    public String getAcDes() {
        return acDes;
    }

    public void setAcDes(String acDes) {
        this.acDes = acDes;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCmath() {
        return cmath;
    }

    public void setCmath(String cmath) {
        this.cmath = cmath;
    }
}
