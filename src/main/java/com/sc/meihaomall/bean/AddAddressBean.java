/*
 * Carries one delivery address as plain strings, each with a getter and setter that store or
 * return the value unchanged; nothing is checked, so every field stays null until its setter runs.
 */
package com.sc.meihaomall.bean;

public class AddAddressBean {
    private String userGender;//性别
    /**
     * Kept as a string rather than a boolean, so the exact text of the default flag is whatever
     * the caller puts in.
     */
    private String isDefault;//是否默认地址
    private String areaNames;//地址全称


    /**
     * The two code fields are separate: addrCode identifies the last-level entry and areaCode the
     * owning area, and the bean never copies one into the other.
     */
    private String addrCode;//地址编号 修改和新增时不传值      最后一级的code
    private String userName;//姓名
    private String areaCode;//所属地址编号
    private String userMobile;//手机号
    private String addrAddr;//详细地址

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public String getAddrCode() {
        return addrCode;
    }

    public void setAddrCode(String addrCode) {
        this.addrCode = addrCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }
}
