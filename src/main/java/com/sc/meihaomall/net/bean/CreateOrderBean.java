/*
 * Holds the data for placing an order as plain String fields plus a list of per-line Item objects,
 * with no logic, checks or arithmetic of its own. A caller fills it through the setters, adding
 * one Item per line, and the values are read back unchanged through the getters. Every field
 * starts as null and keeps whatever text it is given.
 */
package com.sc.meihaomall.net.bean;

import java.util.List;

public class CreateOrderBean {
	private String activityCode;
	/**
	 * Money, discount and freight are Strings, so nothing here rounds or sums them; any arithmetic
	 * must parse the text first, and an unset value is null rather than zero.
	 */
	private String activityMoney;
	private String discount;

	private String freight;
	private String shippingType;
//	收货地址编码
	private String shippingAddressCode;
	private String shippingTime;
	private String orderRemark;
	private String userMobile;
	private String userName;

	/**
	 * Nothing in this class makes these fields exclusive of the shipping fields, so both groups
	 * can be set on the same order at once.
	 */
	private String selfMentionTime;
	private String selfMentionShopCode;

	/**
	 * These order-level amounts are separate from the same-named fields in each Item; setting one
	 * level never updates the other.
	 */
	private String gOrderMoney;
	private String gOrderMoneyShifu;

	/**
	 * Stays null until setOrderDetailParamsList is called; the list reference is stored and
	 * returned as is, so later changes to the caller's list show through this object.
	 */
	private List<Item> orderDetailParamsList;

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getActivityMoney() {
		return activityMoney;
	}

	public void setActivityMoney(String activityMoney) {
		this.activityMoney = activityMoney;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getShippingType() {
		return shippingType;
	}

	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}

	public String getShippingAddressCode() {
		return shippingAddressCode;
	}

	public void setShippingAddressCode(String shippingAddressCode) {
		this.shippingAddressCode = shippingAddressCode;
	}

	public String getShippingTime() {
		return shippingTime;
	}

	public void setShippingTime(String shippingTime) {
		this.shippingTime = shippingTime;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSelfMentionTime() {
		return selfMentionTime;
	}

	public void setSelfMentionTime(String selfMentionTime) {
		this.selfMentionTime = selfMentionTime;
	}

	public String getSelfMentionShopCode() {
		return selfMentionShopCode;
	}

	public void setSelfMentionShopCode(String selfMentionShopCode) {
		this.selfMentionShopCode = selfMentionShopCode;
	}

	public List<Item> getOrderDetailParamsList() {
		return orderDetailParamsList;
	}

	public void setOrderDetailParamsList(List<Item> orderDetailParamsList) {
		this.orderDetailParamsList = orderDetailParamsList;
	}

	public String getgOrderMoney() {
		return gOrderMoney;
	}

	public void setgOrderMoney(String gOrderMoney) {
		this.gOrderMoney = gOrderMoney;
	}

	public String getgOrderMoneyShifu() {
		return gOrderMoneyShifu;
	}

	public void setgOrderMoneyShifu(String gOrderMoneyShifu) {
		this.gOrderMoneyShifu = gOrderMoneyShifu;
	}

	/**
	 * Item is a non-static inner class, so each instance needs an enclosing order and is created
	 * as order.new Item(); each instance carries the goods, shop and money values for one entry of
	 * orderDetailParamsList.
	 */
	public class Item {

		private String gOrderMoney;
		private String gOrderMoneyShifu;

		private String detailCode;
		private String pluCode;
		private String goodsName;
		/**
		 * goodsCount is text, so zero, a negative value or non-digits are all stored without
		 * complaint.
		 */
		private String goodsCount;
		private String shopCode;
		private String shopType;
		private String goodsRemark;

		public String getgOrderMoney() {
			return gOrderMoney;
		}

		public void setgOrderMoney(String gOrderMoney) {
			this.gOrderMoney = gOrderMoney;
		}

		public String getgOrderMoneyShifu() {
			return gOrderMoneyShifu;
		}

		public void setgOrderMoneyShifu(String gOrderMoneyShifu) {
			this.gOrderMoneyShifu = gOrderMoneyShifu;
		}

		public String getDetailCode() {
			return detailCode;
		}

		public void setDetailCode(String detailCode) {
			this.detailCode = detailCode;
		}

		public String getPluCode() {
			return pluCode;
		}

		public void setPluCode(String pluCode) {
			this.pluCode = pluCode;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getGoodsCount() {
			return goodsCount;
		}

		public void setGoodsCount(String goodsCount) {
			this.goodsCount = goodsCount;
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

		public String getGoodsRemark() {
			return goodsRemark;
		}

		public void setGoodsRemark(String goodsRemark) {
			this.goodsRemark = goodsRemark;
		}
	}

}
