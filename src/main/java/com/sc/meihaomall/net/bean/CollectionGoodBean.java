/*
 * Holds one collection entry for a goods item: identifying codes, display fields such as name,
 * brief, thumbnail and sale count, a float price, and a check flag. Every accessor stores or
 * returns its field unchanged, and nothing here computes values.
 */
package com.sc.meihaomall.net.bean;

public class CollectionGoodBean {


    /**
     * ctCode, shopCode, shopType, userCode and pluCode are kept as Strings, and none is checked
     * for null or format.
     */
    private String ctCode;
    private String shopCode;
    private String shopType;
    private String userCode;
    private String pluCode;

    /**
     * appFoodCode is separate from pluCode, and nothing here links the two codes.
     */
    private String appFoodCode;
    private String goodsName;
    /**
     * price is the only numeric field and is a float, so values like 0.1f are held approximately;
     * saleCount, by contrast, stays text.
     */
    private float price;
    private String goodsBrief;
    private String goodsThumbImage;
    private String saleCount;
    /**
     * check is a primitive boolean that stays false until setCheck(true) is called; it is read
     * through isCheck rather than getCheck.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCtCode() {
        return ctCode;
    }

    public void setCtCode(String ctCode) {
        this.ctCode = ctCode;
    }

    public String getPluCode() {
        return pluCode;
    }

    public void setPluCode(String pluCode) {
        this.pluCode = pluCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAppFoodCode() {
        return appFoodCode;
    }

    public void setAppFoodCode(String appFoodCode) {
        this.appFoodCode = appFoodCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getGoodsBrief() {
        return goodsBrief;
    }

    public void setGoodsBrief(String goodsBrief) {
        this.goodsBrief = goodsBrief;
    }

    public String getGoodsThumbImage() {
        return goodsThumbImage;
    }

    public void setGoodsThumbImage(String goodsThumbImage) {
        this.goodsThumbImage = goodsThumbImage;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }
}
