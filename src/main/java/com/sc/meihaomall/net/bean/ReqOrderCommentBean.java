/*
 * Request body for reviewing a whole order: the order code, level, text and images, all strings
 * set through setters.
 */
package com.sc.meihaomall.net.bean;

/**
 * 订单评价 request.
 */
public class ReqOrderCommentBean {
    private String orderCode;
    private String commentLevel;
    private String commentContent;
    /**
     * Images go as a single string here too, so several must be joined before they are set.
     */
    private String commentImgs;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentImgs(String commentImgs) {
        this.commentImgs = commentImgs;
    }
}
