/*
 * Plain holder for eight String account properties, each with a getter and setter that store and
 * return the value unchanged, with no validation.
 */
package com.sc.meihaomall.net.bean;

public class AccountBean {
    private String bcCode;
    private String userCode;
    /**
     * bcChannel and bcChannelName are separate fields; nothing here keeps the name in step with
     * bcChannel.
     */
    private String bcChannel;
    private String bcChannelName;
    private String userName;
    /**
     * alipayUserRealName and alipayLogonId are independent Strings and stay null if never set.
     */
    private String alipayUserRealName;
    private String alipayLogonId;
    /**
     * isDefault is a String rather than a boolean, so callers compare its text instead of testing
     * a flag.
     */
    private String isDefault;

    public String getBcCode() {
        return bcCode;
    }

    public void setBcCode(String bcCode) {
        this.bcCode = bcCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getBcChannel() {
        return bcChannel;
    }

    public void setBcChannel(String bcChannel) {
        this.bcChannel = bcChannel;
    }

    public String getBcChannelName() {
        return bcChannelName;
    }

    public void setBcChannelName(String bcChannelName) {
        this.bcChannelName = bcChannelName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAlipayUserRealName() {
        return alipayUserRealName;
    }

    public void setAlipayUserRealName(String alipayUserRealName) {
        this.alipayUserRealName = alipayUserRealName;
    }

    public String getAlipayLogonId() {
        return alipayLogonId;
    }

    public void setAlipayLogonId(String alipayLogonId) {
        this.alipayLogonId = alipayLogonId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
