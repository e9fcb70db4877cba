/*
 * Holds the text of one promotion: activity name and description, a discount title and
 * description, and a manjian title, description and required amount, all as strings with plain
 * getters and setters.
 */
package com.sc.meihaomall.bean;

public class DetaiiActBean {

    private String activityName;//活动名称
    private String activityDes;//活动描述
    /**
     * The discount fields and the manjian fields are independent, so setting one group leaves the
     * other null.
     */
    private String discountDes;//折扣描述
    private String discountTitle;//折扣标题

    private String manjianDes;//满减描述
    /**
     * The required amount is a string, so comparing it with a cart total needs parsing first, for
     * example "100" to 100.
     */
    private String manjianRequireMoney;//满减金额
    private String manjianTitle;//满减标题

    public String getManjianDes() {
        return manjianDes;
    }

    public void setManjianDes(String manjianDes) {
        this.manjianDes = manjianDes;
    }

    public String getManjianRequireMoney() {
        return manjianRequireMoney;
    }

    public void setManjianRequireMoney(String manjianRequireMoney) {
        this.manjianRequireMoney = manjianRequireMoney;
    }

    public String getManjianTitle() {
        return manjianTitle;
    }

    public void setManjianTitle(String manjianTitle) {
        this.manjianTitle = manjianTitle;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getDiscountDes() {
        return discountDes;
    }

    public void setDiscountDes(String discountDes) {
        this.discountDes = discountDes;
    }

    public String getActivityDes() {
        return activityDes;
    }

    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
