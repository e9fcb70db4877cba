/*
 * Read-only invite record with the invited user's name and photo, an order description and a
 * creation time, all as strings.
 */
package com.sc.meihaomall.net.bean;

/**
 * 邀请记录
 */
public class InviteBean {
    private String userName;
    private String userPhoto;
    private String orderDes;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getOrderDes() {
        return orderDes;
    }

    public String getCreateTime() {
        return createTime;
    }
}
