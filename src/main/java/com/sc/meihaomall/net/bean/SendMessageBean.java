/*
 * Wraps a single complaintMsg string with a getter and setter; it stays null until set.
 */
package com.sc.meihaomall.net.bean;

public class SendMessageBean {

    private String complaintMsg;

    public String getComplaintMsg() {
        return complaintMsg;
    }

    public void setComplaintMsg(String complaintMsg) {
        this.complaintMsg = complaintMsg;
    }
}
