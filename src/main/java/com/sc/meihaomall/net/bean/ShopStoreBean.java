/*
 * Holds one shop's record as a flat set of properties, each with its own getter and setter and no
 * logic between them. Most values are strings, so numbers, flags, dates and coordinates pass
 * through as text, and whoever reads them must parse them. Four fields (shopIscate, shopIsdefault,
 * shopIshot, distance) are ints and read 0 when never set. The class is Serializable, so a whole
 * instance can go through Java serialization, which writes every non-transient field declared
 * here.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class ShopStoreBean implements Serializable {

    private String shopMsg;

    private String shopCode;
    private String userCode;
    private String cateCode;
    private String shopName;
    private String shopCard;
    /**
     * shopOwner and shopMobile are stored as given; no format check is made on the mobile text.
     */
    private String shopOwner;
    private String shopMobile;
    private String shopTitle;
    private String shopDes;
    private String shopImg;
    private String shopHeader;
    /**
     * shopIscate, shopIsdefault and shopIshot are int, while the similarly named shopIsindex and
     * shopIsweb are String. A missing int reads as 0 but a missing String reads as null, so checks
     * on these fields must differ by type.
     */
    private int shopIscate;
    private int shopIsdefault;
    private int shopIshot;
    private String shopIsindex;
    private String shopIsweb;
    private String shopWebdomain;
    private String shopWebmb;
    /**
     * shopEnddate and shopLastdate are unparsed text. Comparing them as strings gives calendar
     * order only if both use the same fixed-width format, which nothing here enforces.
     */
    private String shopEnddate;
    private String shopLastdate;
    /**
     * The shopZhekou fields, like shopZhekouTech and shopZhekouMarket below, are strings; any
     * arithmetic on them needs parsing and handling of null or malformed text.
     */
    private String shopZhekou;
    private String shopZhekou2;
    private String shopYingye;
    private String shopYingyeDes;
    /**
     * shopGpsX and shopGpsY are kept as text, so a caller using them as numbers must parse both
     * and treat null as absent; no range check is applied.
     */
    private String shopGpsX;
    private String shopGpsY;
    /**
     * The four shopFanh values are independent strings; nothing here keeps them consistent with
     * each other.
     */
    private String shopFanhJf;
    private String shopFanhXj;
    private String shopFanhYj1;
    private String shopFanhYj2;
    private String shopZhekouTech;
    private String shopZhekouMarket;
    private String shopLevel;
    /**
     * shopSort is text, so ordering by it compares characters, not numbers: "10" sorts before "9"
     * unless the caller parses it first.
     */
    private String shopSort;
    private String areaCode;
    private String shopAddr;
    private String shopStar;
    /**
     * distance is an int defaulting to 0, so an instance whose distance was never set cannot be
     * told apart from one at distance 0; setDistance also accepts negative values.
     */
    private int distance;

    /**
     * qrCode, shopBanner and shopInnerImg are plain strings; whatever reference or encoding they
     * hold is not checked here.
     */
    private String qrCode;
    private String shopBanner;
    private String shopInnerImg;

    /**
     * userCode2 is a separate property from userCode; setting one never changes the other.
     */
    private String userCode2;
    private String shopType;
    private String mainCode;
    /**
     * deleteFlag is text rather than boolean, so callers decide which string values mean deleted;
     * an unset flag is null.
     */
    private String deleteFlag;
    private String shopCoordType;
    private String invoiceSupport;
    /**
     * packageBoxPrice and shippingFee are text; using them in sums needs parsing and a rule for
     * null.
     */
    private String packageBoxPrice;
    private String shippingFee;
    private String openLevel;
    private String deliveryType;
    private String businessFormId;
    /**
     * pickTime is stored as received, with no time parsing.
     */
    private String pickTime;
    private String shopSaleGoodsType;


    /**
     * Accessors do not follow field declaration order: shopYingyeDes comes first, and shopMsg and
     * distance come last, so find accessors by name.
     */
    public String getShopYingyeDes() {
        return shopYingyeDes;
    }

    public void setShopYingyeDes(String shopYingyeDes) {
        this.shopYingyeDes = shopYingyeDes;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopCard() {
        return shopCard;
    }

    public void setShopCard(String shopCard) {
        this.shopCard = shopCard;
    }

    public String getShopOwner() {
        return shopOwner;
    }

    public void setShopOwner(String shopOwner) {
        this.shopOwner = shopOwner;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getShopDes() {
        return shopDes;
    }

    public void setShopDes(String shopDes) {
        this.shopDes = shopDes;
    }

    public String getShopHeader() {
        return shopHeader;
    }

    public void setShopHeader(String shopHeader) {
        this.shopHeader = shopHeader;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public String getShopSort() {
        return shopSort;
    }

    public void setShopSort(String shopSort) {
        this.shopSort = shopSort;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public String getShopGpsX() {
        return shopGpsX;
    }

    public void setShopGpsX(String shopGpsX) {
        this.shopGpsX = shopGpsX;
    }

    public String getShopGpsY() {
        return shopGpsY;
    }

    public void setShopGpsY(String shopGpsY) {
        this.shopGpsY = shopGpsY;
    }

    public String getShopYingye() {
        return shopYingye;
    }

    public void setShopYingye(String shopYingye) {
        this.shopYingye = shopYingye;
    }

    public String getShopZhekou() {
        return shopZhekou;
    }

    public void setShopZhekou(String shopZhekou) {
        this.shopZhekou = shopZhekou;
    }

    public String getShopZhekou2() {
        return shopZhekou2;
    }

    public void setShopZhekou2(String shopZhekou2) {
        this.shopZhekou2 = shopZhekou2;
    }

    public String getShopEnddate() {
        return shopEnddate;
    }

    public void setShopEnddate(String shopEnddate) {
        this.shopEnddate = shopEnddate;
    }

    public String getShopLastdate() {
        return shopLastdate;
    }

    public void setShopLastdate(String shopLastdate) {
        this.shopLastdate = shopLastdate;
    }

    public String getShopIsindex() {
        return shopIsindex;
    }

    public void setShopIsindex(String shopIsindex) {
        this.shopIsindex = shopIsindex;
    }

    /**
     * Returns the primitive, so it never returns null; an absent value shows up as 0.
     */
    public int getShopIscate() {
        return shopIscate;
    }

    public void setShopIscate(int shopIscate) {
        this.shopIscate = shopIscate;
    }

    public int getShopIshot() {
        return shopIshot;
    }

    public void setShopIshot(int shopIshot) {
        this.shopIshot = shopIshot;
    }

    public String getShopStar() {
        return shopStar;
    }

    public void setShopStar(String shopStar) {
        this.shopStar = shopStar;
    }

    public String getShopIsweb() {
        return shopIsweb;
    }

    public void setShopIsweb(String shopIsweb) {
        this.shopIsweb = shopIsweb;
    }

    public String getShopWebmb() {
        return shopWebmb;
    }

    public void setShopWebmb(String shopWebmb) {
        this.shopWebmb = shopWebmb;
    }

    public String getShopWebdomain() {
        return shopWebdomain;
    }

    public void setShopWebdomain(String shopWebdomain) {
        this.shopWebdomain = shopWebdomain;
    }

    public int getShopIsdefault() {
        return shopIsdefault;
    }

    public void setShopIsdefault(int shopIsdefault) {
        this.shopIsdefault = shopIsdefault;
    }

    public String getShopZhekouTech() {
        return shopZhekouTech;
    }

    public void setShopZhekouTech(String shopZhekouTech) {
        this.shopZhekouTech = shopZhekouTech;
    }

    public String getShopZhekouMarket() {
        return shopZhekouMarket;
    }

    public void setShopZhekouMarket(String shopZhekouMarket) {
        this.shopZhekouMarket = shopZhekouMarket;
    }

    public String getShopFanhJf() {
        return shopFanhJf;
    }

    public void setShopFanhJf(String shopFanhJf) {
        this.shopFanhJf = shopFanhJf;
    }

    public String getShopFanhXj() {
        return shopFanhXj;
    }

    public void setShopFanhXj(String shopFanhXj) {
        this.shopFanhXj = shopFanhXj;
    }

    public String getShopFanhYj1() {
        return shopFanhYj1;
    }

    public void setShopFanhYj1(String shopFanhYj1) {
        this.shopFanhYj1 = shopFanhYj1;
    }

    public String getShopFanhYj2() {
        return shopFanhYj2;
    }

    public void setShopFanhYj2(String shopFanhYj2) {
        this.shopFanhYj2 = shopFanhYj2;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getShopBanner() {
        return shopBanner;
    }

    public void setShopBanner(String shopBanner) {
        this.shopBanner = shopBanner;
    }

    public String getShopInnerImg() {
        return shopInnerImg;
    }

    public void setShopInnerImg(String shopInnerImg) {
        this.shopInnerImg = shopInnerImg;
    }

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getShopCoordType() {
        return shopCoordType;
    }

    public void setShopCoordType(String shopCoordType) {
        this.shopCoordType = shopCoordType;
    }

    public String getInvoiceSupport() {
        return invoiceSupport;
    }

    public void setInvoiceSupport(String invoiceSupport) {
        this.invoiceSupport = invoiceSupport;
    }

    public String getPackageBoxPrice() {
        return packageBoxPrice;
    }

    public void setPackageBoxPrice(String packageBoxPrice) {
        this.packageBoxPrice = packageBoxPrice;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getOpenLevel() {
        return openLevel;
    }

    public void setOpenLevel(String openLevel) {
        this.openLevel = openLevel;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getBusinessFormId() {
        return businessFormId;
    }

    public void setBusinessFormId(String businessFormId) {
        this.businessFormId = businessFormId;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getShopSaleGoodsType() {
        return shopSaleGoodsType;
    }

    public void setShopSaleGoodsType(String shopSaleGoodsType) {
        this.shopSaleGoodsType = shopSaleGoodsType;
    }

    public String getShopMsg() {
        return shopMsg;
    }

    public void setShopMsg(String shopMsg) {
        this.shopMsg = shopMsg;
    }

    /**
     * Returns the stored int unchanged; no unit conversion or rounding happens here.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
