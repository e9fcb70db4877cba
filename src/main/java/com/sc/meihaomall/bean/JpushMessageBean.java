/*
 * Three read-only strings: a title, the text to display and the message content. The class has no
 * setters.
 */
package com.sc.meihaomall.bean;

/**
 * 极光推送自定义消息 (JSON of the message body).
 */
public class JpushMessageBean {
    private String messageTitle;
    private String displayContent;
    private String messageContent;

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
