/*
 * Read-only record whose fields keep snake_case or lower-case reply names, so the getters are
 * getAccess_token, getHeadimgurl and so on.
 */
package com.sc.meihaomall.net.bean;

/**
 * 微信 access_token / userinfo reply.
 */
public class WxInfo {
    private String access_token;
    private String openid;
    private String nickname;
    /**
     * sex is a string here, not an int.
     */
    private String sex;
    private String headimgurl;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
