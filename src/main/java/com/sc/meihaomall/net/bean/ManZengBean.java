/*
 * Holds one activity record as plain mutable properties, each read and written through its own
 * getter and setter with no validation, conversion or logic of its own.
 */
package com.sc.meihaomall.net.bean;

public class ManZengBean {

    private String activityBeginDate;
    private String activityCode;
    private String activityDes;
    private String activityEndDate;
    private String activityLbCodes;
    private String activityName;
    /**
     * A float primitive, so it reads as 0 until set, and as binary floating point some decimal
     * amounts such as 0.1 are held only approximately.
     */
    private float activityRelationAmount;
    private String activityYhqCodes;
    private float differAmount;
    /**
     * Unlike the other amount fields this one is a String, so callers must parse it themselves
     * before doing any arithmetic, and it reads as null until set.
     */
    private String orderMoney;
    /**
     * Like the other float fields, this defaults to 0 rather than null, so an unset value cannot
     * be told apart from a real zero.
     */
    private float youhuiMoney;

    public String getActivityBeginDate() {
        return activityBeginDate;
    }

    public void setActivityBeginDate(String activityBeginDate) {
        this.activityBeginDate = activityBeginDate;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityDes() {
        return activityDes;
    }

    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public String getActivityLbCodes() {
        return activityLbCodes;
    }

    public void setActivityLbCodes(String activityLbCodes) {
        this.activityLbCodes = activityLbCodes;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public float getActivityRelationAmount() {
        return activityRelationAmount;
    }

    public void setActivityRelationAmount(float activityRelationAmount) {
        this.activityRelationAmount = activityRelationAmount;
    }

    public String getActivityYhqCodes() {
        return activityYhqCodes;
    }

    public void setActivityYhqCodes(String activityYhqCodes) {
        this.activityYhqCodes = activityYhqCodes;
    }

    public float getDifferAmount() {
        return differAmount;
    }

    public void setDifferAmount(float differAmount) {
        this.differAmount = differAmount;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public float getYouhuiMoney() {
        return youhuiMoney;
    }

    /**
     * No check is made here, so negative or NaN values are stored as given.
     */
    public void setYouhuiMoney(float youhuiMoney) {
        this.youhuiMoney = youhuiMoney;
    }



}
