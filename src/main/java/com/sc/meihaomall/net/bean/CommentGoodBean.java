/*
 * Read-only record of one goods review.
 */
package com.sc.meihaomall.net.bean;

/**
 * 商品评价
 */
public class CommentGoodBean {
    private String userName;
    private String userPhoto;
    private String createTime;
    /**
     * commentLevel is the only int here; every other field, createTime included, is a string.
     */
    private int commentLevel;
    private String commentContent;
    /**
     * All review images arrive in this one string.
     */
    private String commentImgs;

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentImgs() {
        return commentImgs;
    }
}
