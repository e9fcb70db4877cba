/*
 * Read-only activity record with a code, a name and a money value, all strings; activityMoney must
 * be parsed before it is added to any total.
 */
package com.sc.meihaomall.net.bean;

/**
 * 订单可用活动及优惠金额
 */
public class ResActivityBean {
    private String activityCode;
    private String activityName;
    private String activityMoney;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityMoney() {
        return activityMoney;
    }
}
