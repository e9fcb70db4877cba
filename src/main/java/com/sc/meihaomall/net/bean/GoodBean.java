/*
 * Describes one product as a flat set of String fields for codes, names, prices, images, stock and
 * flags, with a getter and setter for each and no other behaviour. Being Serializable, a whole
 * instance can be written out and passed between components, and HotGoodListVO groups instances in
 * its rows list. Every value keeps the text it was given and starts as null; nothing here parses,
 * compares or checks the fields.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it, and bytes written from the old shape then fail to deserialize
 * with an InvalidClassException.
 */
public class GoodBean implements Serializable{
	private String appCode;
	/**
	 * bradnId and goodsWeghit keep those spellings in both the fields and the accessors
	 * (getBradnId, getGoodsWeghit), so any mapping by name must use them as written.
	 */
	private String bradnId;
	private String cateId;
	private String ctCode;
	/**
	 * goodsActivityImgs and goodsDetailImgs each hold a single String despite their plural names;
	 * this class does not split them into separate images.
	 */
	private String goodsActivityImgs;
	/**
	 * goodsActivityPrice is one of six independent price fields, with goodsPrice, marketPrice,
	 * price, shopPrice and vipPrice; no method here chooses between them or keeps them consistent.
	 */
	private String goodsActivityPrice;
	private String goodsBarCode;
	private String goodsBrief;
	private String goodsDesc;
	private String goodsDetailImgs;
	private String goodsListImg;
	private String goodsName;
	private String goodsPlace;
	private String goodsPrice;
	private String goodsSaleName;
	private String goodsSn;
	private String goodsSpec;
	private String goodsThumbImage;
	private String goodsType;
	private String goodsUnit;
	private String goodsViewName;
	private String goodsWeghit;
	/**
	 * isHot, isNew, isOnSale and isReal are Strings, not booleans, with getters named getIsHot and
	 * so on, so a bean reader sees properties named isHot, isNew, isOnSale and isReal; any text,
	 * including null, is accepted.
	 */
	private String isHot;
	private String isNew;
	private String isOnSale;
	private String isReal;
	private String marketPrice;
	private String pluCode;
	private String price;
	private String saleCount;
	private String shopCode;
	private String shopPrice;

	/**
	 * shopCode and shopType share names with fields of CreateOrderBean.Item, but no code here
	 * copies values between the two.
	 */
	private String shopType;
	private String skuId;
	/**
	 * stock and saleCount are text, so they can hold empty or non-numeric values and are never
	 * compared with each other or with an order quantity here.
	 */
	private String stock;
	private String suppliersId;
	private String userCate;
	private String vipPrice;

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsActivityPrice() {
		return goodsActivityPrice;
	}

	public void setGoodsActivityPrice(String goodsActivityPrice) {
		this.goodsActivityPrice = goodsActivityPrice;
	}

	public String getGoodsListImg() {
		return goodsListImg;
	}

	public void setGoodsListImg(String goodsListImg) {
		this.goodsListImg = goodsListImg;
	}

	public String getGoodsActivityImgs() {
		return goodsActivityImgs;
	}

	public void setGoodsActivityImgs(String goodsActivityImgs) {
		this.goodsActivityImgs = goodsActivityImgs;
	}

	public String getCtCode() {
		return ctCode;
	}

	public void setCtCode(String ctCode) {
		this.ctCode = ctCode;
	}

	public String getGoodsViewName() {
		return goodsViewName;
	}

	public void setGoodsViewName(String goodsViewName) {
		this.goodsViewName = goodsViewName;
	}

	public String getVipPrice() {
		return vipPrice;
	}

	public void setVipPrice(String vipPrice) {
		this.vipPrice = vipPrice;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

	public String getIsHot() {
		return isHot;
	}

	public void setIsHot(String isHot) {
		this.isHot = isHot;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}

	public String getGoodsPlace() {
		return goodsPlace;
	}

	public void setGoodsPlace(String goodsPlace) {
		this.goodsPlace = goodsPlace;
	}

	public String getGoodsSaleName() {
		return goodsSaleName;
	}

	public void setGoodsSaleName(String goodsSaleName) {
		this.goodsSaleName = goodsSaleName;
	}

	public String getBradnId() {
		return bradnId;
	}

	public void setBradnId(String bradnId) {
		this.bradnId = bradnId;
	}

	public String getSuppliersId() {
		return suppliersId;
	}

	public void setSuppliersId(String suppliersId) {
		this.suppliersId = suppliersId;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public String getGoodsWeghit() {
		return goodsWeghit;
	}

	public void setGoodsWeghit(String goodsWeghit) {
		this.goodsWeghit = goodsWeghit;
	}

	public String getShopPrice() {
		return shopPrice;
	}

	public void setShopPrice(String shopPrice) {
		this.shopPrice = shopPrice;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getIsReal() {
		return isReal;
	}

	public void setIsReal(String isReal) {
		this.isReal = isReal;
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

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public String getPluCode() {
		return pluCode;
	}

	public void setPluCode(String pluCode) {
		this.pluCode = pluCode;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public String getUserCate() {
		return userCate;
	}

	public void setUserCate(String userCate) {
		this.userCate = userCate;
	}

	public String getGoodsSn() {
		return goodsSn;
	}

	public void setGoodsSn(String goodsSn) {
		this.goodsSn = goodsSn;
	}

	public String getGoodsBarCode() {
		return goodsBarCode;
	}

	public void setGoodsBarCode(String goodsBarCode) {
		this.goodsBarCode = goodsBarCode;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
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

	public String getGoodsDetailImgs() {
		return goodsDetailImgs;
	}

	public void setGoodsDetailImgs(String goodsDetailImgs) {
		this.goodsDetailImgs = goodsDetailImgs;
	}

	public String getIsOnSale() {
		return isOnSale;
	}

	public void setIsOnSale(String isOnSale) {
		this.isOnSale = isOnSale;
	}

	public String getSaleCount() {
		return saleCount;
	}

	public void setSaleCount(String saleCount) {
		this.saleCount = saleCount;
	}
}
