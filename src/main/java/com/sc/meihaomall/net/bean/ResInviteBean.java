/*
 * Share content for an invite. It implements Serializable, so it can travel in an Intent or a
 * Bundle.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * 邀请活动分享内容
 */
public class ResInviteBean implements Serializable {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    /**
     * url is the only field with a setter, so a caller can replace the link after the object
     * arrives while title and content stay as received.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
