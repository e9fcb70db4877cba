/*
 * Read-only message record: the user's message and its time, followed by the reply and the reply
 * date, all strings.
 */
package com.sc.meihaomall.net.bean;

/**
 * 留言及客服回复
 */
public class ResMessageBean {
    private String complaintMsg;
    private String createTime;
    /**
     * The reply fields are separate from the message fields, so a message can be present while
     * both reply fields are unset.
     */
    private String customerServiceReplyContent;
    private String customerServiceReplyDate;

    public String getComplaintMsg() {
        return complaintMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerServiceReplyContent() {
        return customerServiceReplyContent;
    }

    public String getCustomerServiceReplyDate() {
        return customerServiceReplyDate;
    }
}
