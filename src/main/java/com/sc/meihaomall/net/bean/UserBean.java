package com.sc.meihaomall.net.bean;

/**
 * 登录用户: cached as JSON under "userCache".
 */
public class UserBean {
    private String token;
    private String userCode;

    public String getToken() {
        return token;
    }

    public String getUserCode() {
        return userCode;
    }
}
