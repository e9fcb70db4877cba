/*
 * Request body for reviewing one goods item of an order. It carries order, goods and shop
 * identifiers, the user, two level fields, the text and the images. It has only setters, so the
 * caller builds it field by field, and unset fields stay null.
 */
package com.sc.meihaomall.net.bean;

/**
 * 商品评价 request.
 */
public class ReqGoodCommentBean {
    private String orderCode;
    private String appFoodCode;
    private String shopCode;
    private String shopType;
    private String pluCode;
    private String userCode;
    /**
     * commentLevel and commentLevelNew are separate strings, and setting one does not touch the
     * other, so a caller that needs both must set both.
     */
    private String commentLevel;
    private String commentLevelNew;
    private String commentContent;
    /**
     * All images go in this one string, so several uploaded file names must be joined before
     * calling setCommentImgs.
     */
    private String commentImgs;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setAppFoodCode(String appFoodCode) {
        this.appFoodCode = appFoodCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setPluCode(String pluCode) {
        this.pluCode = pluCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setCommentLevelNew(String commentLevelNew) {
        this.commentLevelNew = commentLevelNew;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentImgs(String commentImgs) {
        this.commentImgs = commentImgs;
    }
}
