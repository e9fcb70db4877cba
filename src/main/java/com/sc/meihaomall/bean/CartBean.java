/*
 * Groups one store's cart: its name, code and image, the list of its cart items, fee and distance
 * strings, and a few transient values. The list getter and setter hand over the same list
 * reference without copying it.
 */
package com.sc.meihaomall.bean;

import java.util.List;

/*
  代表购物车 门店对象
 */
public class CartBean {
    private String shopName;//门店名称
    private String shopCode;//门店编号
    private String shopImg;//门店图片

    /**
     * Null until set, since nothing here creates the list.
     */
    private List<CartGoodBean> orderDetailList;//购物车商品

    /**
     * The three transient fields are skipped by Java serialization and by any serializer that
     * honours the modifier, so their values are not carried through such serialization and must be
     * set again after an object is rebuilt.
     */
    private transient String manjianPrice;
    private transient String manjianRequire;
    private transient boolean check;

    /**
     * Fees and distance are kept as text, so any arithmetic on them needs parsing first.
     */
    private String shippingFee;
    private String selfMentionFee;
    private String distance;

    public String getShippingFee() {
        return shippingFee;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSelfMentionFee() {
        return selfMentionFee;
    }

    public void setSelfMentionFee(String selfMentionFee) {
        this.selfMentionFee = selfMentionFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<CartGoodBean> getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(List<CartGoodBean> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public String getManjianRequire() {
        return manjianRequire;
    }

    public void setManjianRequire(String manjianRequire) {
        this.manjianRequire = manjianRequire;
    }

    public String getManjianPrice() {
        return manjianPrice;
    }

    public void setManjianPrice(String manjianPrice) {
        this.manjianPrice = manjianPrice;
    }


}
