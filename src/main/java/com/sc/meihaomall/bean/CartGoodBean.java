/*
 * Holds one cart line: order and detail codes, the goods code, price, count and two money totals,
 * store details, display data for the goods, and a transient check flag. Every accessor only reads
 * or writes its own field, so no method derives one amount from another.
 */
package com.sc.meihaomall.bean;

/*
  代表购物车中商品对象
 */
public class CartGoodBean {
    private String detailCode;//订单详情编号
    private String orderCode;//订单编号
    private String gCode;//商品编号
    /**
     * Prices and totals are floats, and gOrderMoney is not recomputed from gOrderPrice and
     * gOrderCount here. After changing the count from 2 to 3 at a price of 5.0, for example, the
     * caller must set the total of 15.0 itself.
     */
    private float gOrderPrice;//商品折扣价
    private int gOrderCount;//购买数量
    private float gOrderMoney;//计算金额
    /**
     * Kept apart from gOrderMoney, so the two amounts can differ; no code here relates them.
     */
    private float gOrderMoneyShifu;//实付金额
    private String shopCode;//门店编号
    private String shopType;//门店类型

    private String gGoodsName;//商品名称
    private String gGoodsBarcode;//商品条码
    private String gGoodsImg;//商品图片
    private String gGoodsUnit;//商品单位

    private String isSync;//是否可同步
    private String shopName;
    private String pluCode;
    /**
     * Transient, so serialization that honours the modifier skips it; it starts false on every new
     * or rebuilt object.
     */
    private transient boolean check;

    /**
     * Sold-out status is text, unlike the boolean check flag.
     */
    private String isSoldOut;


    public String getIsSoldOut() {
        return isSoldOut;
    }

    public void setIsSoldOut(String isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPluCode() {
        return pluCode;
    }

    public void setPluCode(String pluCode) {
        this.pluCode = pluCode;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Accessors keep the field's lowercase g after get or set, as in getgCode, so the names must
     * be used exactly as written.
     */
    public String getgCode() {
        return gCode;
    }

    public void setgCode(String gCode) {
        this.gCode = gCode;
    }

    public float getgOrderPrice() {
        return gOrderPrice;
    }

    public void setgOrderPrice(float gOrderPrice) {
        this.gOrderPrice = gOrderPrice;
    }

    public int getgOrderCount() {
        return gOrderCount;
    }

    public void setgOrderCount(int gOrderCount) {
        this.gOrderCount = gOrderCount;
    }

    public float getgOrderMoney() {
        return gOrderMoney;
    }

    public void setgOrderMoney(float gOrderMoney) {
        this.gOrderMoney = gOrderMoney;
    }

    public float getgOrderMoneyShifu() {
        return gOrderMoneyShifu;
    }

    public void setgOrderMoneyShifu(float gOrderMoneyShifu) {
        this.gOrderMoneyShifu = gOrderMoneyShifu;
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

    public String getgGoodsName() {
        return gGoodsName;
    }

    public void setgGoodsName(String gGoodsName) {
        this.gGoodsName = gGoodsName;
    }

    public String getgGoodsBarcode() {
        return gGoodsBarcode;
    }

    public void setgGoodsBarcode(String gGoodsBarcode) {
        this.gGoodsBarcode = gGoodsBarcode;
    }

    public String getgGoodsImg() {
        return gGoodsImg;
    }

    public void setgGoodsImg(String gGoodsImg) {
        this.gGoodsImg = gGoodsImg;
    }

    public String getgGoodsUnit() {
        return gGoodsUnit;
    }

    public void setgGoodsUnit(String gGoodsUnit) {
        this.gGoodsUnit = gGoodsUnit;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
