/*
 * Carries the request data for adding one item to a cart, all as strings with plain getters and
 * setters and no checks.
 */
package com.sc.meihaomall.bean;

/*
  代表添加到购物车的商品对象
 */
public class AddCartBean {
    private String appGoodsCode;//商品编号
    private String orderCode;//订单编号  点击加号时  到后台生成订单编号和订单详情编号
    /**
     * A string, not a number, so the caller must format the count as text, for example "2", before
     * setting it.
     */
    private String goodsCount;//商品数量
    private String pluCode;//商品PLU code
    /**
     * shopType and shopCode together name the store the item is added under.
     */
    private String shopType;//门店类型
    private String shopCode;//门店编号

    public String getAppGoodsCode() {
        return appGoodsCode;
    }

    public void setAppGoodsCode(String appGoodsCode) {
        this.appGoodsCode = appGoodsCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getPluCode() {
        return pluCode;
    }

    public void setPluCode(String pluCode) {
        this.pluCode = pluCode;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
