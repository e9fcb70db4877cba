/*
 * Read-only notice record made of a code, title, content, excode and creation time, all strings.
 */
package com.sc.meihaomall.net.bean;

/**
 * 消息通知; noticeExcode is the order code a logistics notice refers to.
 */
public class NoticeBean {
    private String noticeCode;
    private String noticeTitle;
    private String noticeContent;
    /**
     * To open the order a notice refers to, take its code from this field; noticeCode identifies
     * only the notice itself.
     */
    private String noticeExcode;
    private String createTime;

    public String getNoticeCode() {
        return noticeCode;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeExcode() {
        return noticeExcode;
    }

    public String getCreateTime() {
        return createTime;
    }
}
