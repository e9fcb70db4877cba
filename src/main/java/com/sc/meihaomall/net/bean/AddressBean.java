/*
 * Read-only record of one delivery address. It implements Serializable, so a whole address can be
 * put into an Intent extra or a Bundle.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    private String addrCode;
    private String userName;
    private String userMobile;
    private String userGender;
    private String areaCode;
    private String areaNames;
    private String addrAddr;
    /**
     * isDefault is a string, not a boolean, so a check has to compare its text.
     */
    private String isDefault;

    public String getAddrCode() {
        return addrCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
