/*
 * Serializable holder for one coupon record with fourteen String fields, each with a getter and
 * setter that store or return it unchanged. Being Serializable lets an instance pass through Java
 * serialization, for example as an Intent extra in a Bundle. Money amounts, counts and dates are
 * all text, so any comparison or arithmetic needs parsing by the caller.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

public class CouponManJianBean implements Serializable {
    private String manjianCode;
    private String manjianTitle;
    private String manjianDes;
    /**
     * manjainMoney and manjainCount use the spelling manjain, unlike the manjian fields around
     * them, and their accessors follow that spelling exactly.
     */
    private String manjainMoney;
    /**
     * manjianRequireMoney is text, so a numeric comparison needs parsing first, since as Strings
     * "100" sorts before "80".
     */
    private String manjianRequireMoney;
    private String manjainCount;
    private String manjianCountEvery;
    private String manjianKind;
    /**
     * isUnion and businessStatus are Strings, not booleans or enums, so their allowed values are
     * not constrained here.
     */
    private String isUnion;
    private String businessStatus;
    private String userSence;
    /**
     * beginDate and endDate are unparsed Strings, and no ordering between them is enforced.
     */
    private String beginDate;
    private String endDate;
    /**
     * couponCateType is a plain String with no fixed set of values in this class.
     */
    private String couponCateType;

    public String getManjianCode() {
        return manjianCode;
    }

    public void setManjianCode(String manjianCode) {
        this.manjianCode = manjianCode;
    }

    public String getManjianTitle() {
        return manjianTitle;
    }

    public void setManjianTitle(String manjianTitle) {
        this.manjianTitle = manjianTitle;
    }

    public String getManjianDes() {
        return manjianDes;
    }

    public void setManjianDes(String manjianDes) {
        this.manjianDes = manjianDes;
    }

    public String getManjainMoney() {
        return manjainMoney;
    }

    public void setManjainMoney(String manjainMoney) {
        this.manjainMoney = manjainMoney;
    }

    public String getManjianRequireMoney() {
        return manjianRequireMoney;
    }

    public void setManjianRequireMoney(String manjianRequireMoney) {
        this.manjianRequireMoney = manjianRequireMoney;
    }

    public String getManjainCount() {
        return manjainCount;
    }

    public void setManjainCount(String manjainCount) {
        this.manjainCount = manjainCount;
    }

    public String getManjianCountEvery() {
        return manjianCountEvery;
    }

    public void setManjianCountEvery(String manjianCountEvery) {
        this.manjianCountEvery = manjianCountEvery;
    }

    public String getManjianKind() {
        return manjianKind;
    }

    public void setManjianKind(String manjianKind) {
        this.manjianKind = manjianKind;
    }

    public String getIsUnion() {
        return isUnion;
    }

    public void setIsUnion(String isUnion) {
        this.isUnion = isUnion;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getUserSence() {
        return userSence;
    }

    public void setUserSence(String userSence) {
        this.userSence = userSence;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCouponCateType() {
        return couponCateType;
    }

    public void setCouponCateType(String couponCateType) {
        this.couponCateType = couponCateType;
    }
}
