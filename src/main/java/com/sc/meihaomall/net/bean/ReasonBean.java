/*
 * Refund reason made of an id and its text. check has no setter here, so this class cannot change
 * a selection.
 */
package com.sc.meihaomall.net.bean;

/**
 * 退款原因
 */
public class ReasonBean {
    private String id;
    private String msg;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCheck() {
        return check;
    }
}
