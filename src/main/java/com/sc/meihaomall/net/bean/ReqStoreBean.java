/*
 * Request body for a paged store query, built through setters.
 */
package com.sc.meihaomall.net.bean;

/**
 * 门店查询 request (paged; shopGpsX/Y is the user's position).
 */
public class ReqStoreBean {
    /**
     * pageNum and pageSize are ints that default to 0, so a query built without calling their
     * setters sends 0 for both.
     */
    private int pageNum;
    private int pageSize;
    private String shopCode;
    private String shopType;
    /**
     * The coordinates are strings, so the caller converts its numeric position before setting
     * them.
     */
    private String shopGpsX;
    private String shopGpsY;
    /**
     * isSearch is a string flag, not a boolean.
     */
    private String isSearch;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShopGpsX(String shopGpsX) {
        this.shopGpsX = shopGpsX;
    }

    public void setShopGpsY(String shopGpsY) {
        this.shopGpsY = shopGpsY;
    }

    public void setIsSearch(String isSearch) {
        this.isSearch = isSearch;
    }
}
