/*
 * User info that implements Serializable so it can be passed between screens. userCode is
 * read-only, while name, mobile and photo have setters, so an edit screen can update them in
 * place.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoBean implements Serializable {
    /**
     * userCode has no setter, so it keeps the value it arrived with.
     */
    private String userCode;
    private String userName;
    private String userMobile;
    private String userPhoto;

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
