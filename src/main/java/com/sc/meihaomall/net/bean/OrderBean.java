/*
 * Holds one order record as plain mutable state: every field is private and is reached only
 * through a getter that returns it unchanged and a setter that stores its argument as given, with
 * no checks, conversion or links between fields. Most values are strings. Two amounts are double
 * and three values are int, so those read as 0.0 or 0 until set. Two lists of the inner Item type
 * carry line records. Both classes implement Serializable, so an order and its lines can be
 * written as one object stream, provided the lists assigned to it are themselves serializable.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every String and
 * List field null, every int 0 and every double 0.0, and is filled one field at a time through the
 * setters.
 */
public class OrderBean implements Serializable {

    /**
     * activityYouhuiMoney is held as text like most amounts here, so a caller doing arithmetic
     * must parse it first and must handle null before parsing, since nothing in this class
     * supplies a default.
     */
    private String activityName;
    private String activityYouhuiMoney;


    /**
     * Any string is accepted, including null; the class keeps no list of allowed status values and
     * never reads this field itself.
     */
    private String reviewStatus;

    private String orderShopName;
    /**
     * Like every date and time field in this class, this is an unparsed string; the class never
     * checks its format or compares it with other dates, so callers that sort or compare dates
     * must parse them.
     */
    private String oCompleteDate;
    private String statusRemark;
    private String refundType;
    private String remarks;
    /**
     * seflMentionShopName is spelled this way in its accessors as well, so code that reaches it by
     * name must match that spelling exactly. It is stored apart from selfMentionShopCode and
     * selfMentionDate, and setting one leaves the others unchanged.
     */
    private String seflMentionShopName;
    private String createTime;
    /**
     * applyRefundMoney and actualRefundMoney are independent strings. For example, setting
     * applyRefundMoney to "10.00" leaves actualRefundMoney null until it is set separately, and no
     * rule relates the two values.
     */
    private String applyRefundMoney;
    private String refundChannel;
    private String refundCode;

    /**
     * The refundNo field it returns is declared further down. Java allows this because field
     * declaration order does not affect methods, and the accessor behaves like every other getter
     * here.
     */
    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    private String refundNo;
    private String refundReason;
    private String refundStatus;
    private String userName;
    private String actualRefundMoney;
    private String refundDes;
    private String shopAddress;
    /**
     * scEcomRefundOrderDetailList uses the same Item element type as ordersDetailList, so one line
     * class serves both lists. The two fields are separate references, and setting one never fills
     * or clears the other.
     */
    private List<Item> scEcomRefundOrderDetailList;
    private String payTypeName;
    private String orderCode;
    private String youhuiIds;
    private String expirationFlag;
    private String expirationTime;
    private String cancelReason;
    /**
     * Because orderStatus is a primitive int, an order whose status was never set reads as 0 and
     * cannot be told apart from one explicitly set to 0.
     */
    private int orderStatus;
    private String qrCode;
    private String huoSettingId;
    /**
     * oOrderCash and oOrderCashChange hold whole numbers only. A caller holding 12.5 must convert
     * it before calling the setter, and a cast such as (int) 12.5 gives 12, dropping the fraction.
     */
    private int oOrderCash;
    private int oOrderCashChange;
    private String posNo;
    private String handOverFlag;
    private String handOverTime;
    /**
     * The three hand-over fields are stored as separate strings. Setting handOverFlag does not
     * fill handOverTime or handOverUser.
     */
    private String handOverUser;

    private String shippingType;
    private String shippingName;
    /**
     * pickupCode, daySeq and orderBox are kept as text, so leading zeros survive. For example,
     * "007" reads back as "007", which would not hold if these were numeric fields.
     */
    private String pickupCode;
    private String daySeq;
    private String orderBox;
    /**
     * oOrderYunfei, oOrderZhekou and oOrderYouhui are strings beside the double oOrderMoney and
     * oOrderMoneyShifu, so combining them in arithmetic needs parsing, and nothing here keeps
     * these values consistent with one another.
     */
    private String oOrderYunfei;
    /**
     * No relation between this total and oOrderMoneyShifu is computed or checked. For example,
     * setting oOrderMoney to 30.0 leaves oOrderMoneyShifu at 0.0 until it is set as well.
     */
    private double oOrderMoney;//总金额
    private String oOrderZhekou;
    private String oOrderYouhui;
    private double oOrderMoneyShifu;//实收金额

    /**
     * oOrderWdate through printDate are independent strings. Start and end pairs such as oPickDate
     * and oPickEndDate, or oHuoDate and oHuoEndDate, are not checked against each other, so an end
     * value may be set without its start, or may be earlier than it.
     */
    private String oOrderWdate;
    private String oPayDate;
    private String oPickDate;
    private String oPickEndDate;
    private String oHuoDate;
    private String oHuoEndDate;
    private String oDealTime;
    private String oCloseDate;
    private String printDate;
    /**
     * userName2 has its own storage, separate from userName above. Writing either one leaves the
     * other as it was.
     */
    private String userName2;
    private String userMobile;
    private String addrCode;
    private String addrAddr;
    /**
     * The coordinates addrGpsx and addrGpsy are strings, so a caller must parse them to numbers
     * and must handle null when no address was set. The class does not check that both are present
     * together.
     */
    private String addrGpsx;
    private String addrGpsy;
    private String oCustomerRemark;

    /**
     * shopCode, shopType and shopName also exist inside Item. The order-level values and the
     * line-level values are separate fields, and setting one here does not change any Item.
     */
    private String shopCode;
    private String userCode;
    private String shopType;
    private String shopName;
    private String orderFrom;
    private String orderGoodsMoney;//商品金额
    private String orderPackage;//打包费
    /**
     * orderno, orderno2, ordernoOut and orderCode are four independent identifiers. None is
     * derived from another, and setting one leaves the rest null if they were never set.
     */
    private String orderno;
    private String orderno2;
    private String ordernoOut;
    private String orderType;
    private String shopSeq;
    /**
     * isAdvance is a String rather than a boolean, so callers compare its text, and an unset value
     * is null rather than false.
     */
    private String isAdvance;
    private String advanceTime;
    private String shipperMobile;
    private String shippingStatus;
    private String cancelDealType;
    /**
     * beginOOrderWdate and endOOrderWdate are stored as two plain strings. No check ensures that
     * the begin value comes before the end value, or that both are present.
     */
    private String beginOOrderWdate;
    private String endOOrderWdate;
    private String refundOrderId;
    /**
     * onlineMoney and offlineMoney are separate strings. Their sum is not computed or compared
     * with oOrderMoney anywhere in this class.
     */
    private String onlineMoney;
    private String offlineMoney;
    private String selfMentionDate;
    private String selfMentionShopCode;

    /**
     * ordersDetailList is null until setOrdersDetailList is called, so callers must check for null
     * before iterating. An empty list and a null list are kept apart exactly as given.
     */
    private List<Item> ordersDetailList;

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing elements through
     * the returned list changes what this bean holds.
     */
    public List<Item> getOrdersDetailList() {
        return ordersDetailList;
    }

    /**
     * Stores the caller's list object directly. Later changes the caller makes to that list show
     * through this bean, and passing null clears the field.
     */
    public void setOrdersDetailList(List<Item> ordersDetailList) {
        this.ordersDetailList = ordersDetailList;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityYouhuiMoney() {
        return activityYouhuiMoney;
    }

    public void setActivityYouhuiMoney(String activityYouhuiMoney) {
        this.activityYouhuiMoney = activityYouhuiMoney;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getOrderShopName() {
        return orderShopName;
    }

    public void setOrderShopName(String orderShopName) {
        this.orderShopName = orderShopName;
    }

    /**
     * The accessor keeps the field's lowercase first letter after the get or set prefix, so the
     * text after the prefix equals the field name exactly. The same pattern is used for the other
     * o-prefixed fields.
     */
    public String getoCompleteDate() {
        return oCompleteDate;
    }

    public void setoCompleteDate(String oCompleteDate) {
        this.oCompleteDate = oCompleteDate;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSeflMentionShopName() {
        return seflMentionShopName;
    }

    public void setSeflMentionShopName(String seflMentionShopName) {
        this.seflMentionShopName = seflMentionShopName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getApplyRefundMoney() {
        return applyRefundMoney;
    }

    public void setApplyRefundMoney(String applyRefundMoney) {
        this.applyRefundMoney = applyRefundMoney;
    }

    public String getRefundChannel() {
        return refundChannel;
    }

    public void setRefundChannel(String refundChannel) {
        this.refundChannel = refundChannel;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getActualRefundMoney() {
        return actualRefundMoney;
    }

    public void setActualRefundMoney(String actualRefundMoney) {
        this.actualRefundMoney = actualRefundMoney;
    }

    public String getRefundDes() {
        return refundDes;
    }

    public void setRefundDes(String refundDes) {
        this.refundDes = refundDes;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public List<Item> getScEcomRefundOrderDetailList() {
        return scEcomRefundOrderDetailList;
    }

    /**
     * Like setOrdersDetailList, this keeps a reference to the given list rather than copying it,
     * and accepts null.
     */
    public void setScEcomRefundOrderDetailList(List<Item> scEcomRefundOrderDetailList) {
        this.scEcomRefundOrderDetailList = scEcomRefundOrderDetailList;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getYouhuiIds() {
        return youhuiIds;
    }

    public void setYouhuiIds(String youhuiIds) {
        this.youhuiIds = youhuiIds;
    }

    public String getExpirationFlag() {
        return expirationFlag;
    }

    public void setExpirationFlag(String expirationFlag) {
        this.expirationFlag = expirationFlag;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Returns 0 for an instance whose setter was never called. Callers that need to tell "unset"
     * from "status 0" cannot do so from this value alone.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getHuoSettingId() {
        return huoSettingId;
    }

    public void setHuoSettingId(String huoSettingId) {
        this.huoSettingId = huoSettingId;
    }

    /**
     * Returns 0 when nothing was set, the same as a real zero cash amount.
     */
    public int getoOrderCash() {
        return oOrderCash;
    }

    public void setoOrderCash(int oOrderCash) {
        this.oOrderCash = oOrderCash;
    }

    public int getoOrderCashChange() {
        return oOrderCashChange;
    }

    public void setoOrderCashChange(int oOrderCashChange) {
        this.oOrderCashChange = oOrderCashChange;
    }

    public String getPosNo() {
        return posNo;
    }

    public void setPosNo(String posNo) {
        this.posNo = posNo;
    }

    public String getHandOverFlag() {
        return handOverFlag;
    }

    public void setHandOverFlag(String handOverFlag) {
        this.handOverFlag = handOverFlag;
    }

    public String getHandOverTime() {
        return handOverTime;
    }

    public void setHandOverTime(String handOverTime) {
        this.handOverTime = handOverTime;
    }

    public String getHandOverUser() {
        return handOverUser;
    }

    public void setHandOverUser(String handOverUser) {
        this.handOverUser = handOverUser;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public String getDaySeq() {
        return daySeq;
    }

    public void setDaySeq(String daySeq) {
        this.daySeq = daySeq;
    }

    public String getOrderBox() {
        return orderBox;
    }

    public void setOrderBox(String orderBox) {
        this.orderBox = orderBox;
    }

    public String getoOrderYunfei() {
        return oOrderYunfei;
    }

    public void setoOrderYunfei(String oOrderYunfei) {
        this.oOrderYunfei = oOrderYunfei;
    }

    /**
     * Returns exactly the double last stored, or 0.0 if none was stored. No rounding is applied on
     * the way in or out.
     */
    public double getoOrderMoney() {
        return oOrderMoney;
    }

    public void setoOrderMoney(double oOrderMoney) {
        this.oOrderMoney = oOrderMoney;
    }

    public String getoOrderZhekou() {
        return oOrderZhekou;
    }

    public void setoOrderZhekou(String oOrderZhekou) {
        this.oOrderZhekou = oOrderZhekou;
    }

    public String getoOrderYouhui() {
        return oOrderYouhui;
    }

    public void setoOrderYouhui(String oOrderYouhui) {
        this.oOrderYouhui = oOrderYouhui;
    }

    /**
     * Returns 0.0 when nothing was set. It is independent of oOrderMoney and of the string
     * amounts.
     */
    public double getoOrderMoneyShifu() {
        return oOrderMoneyShifu;
    }

    public void setoOrderMoneyShifu(double oOrderMoneyShifu) {
        this.oOrderMoneyShifu = oOrderMoneyShifu;
    }

    public String getoOrderWdate() {
        return oOrderWdate;
    }

    public void setoOrderWdate(String oOrderWdate) {
        this.oOrderWdate = oOrderWdate;
    }

    public String getoPayDate() {
        return oPayDate;
    }

    public void setoPayDate(String oPayDate) {
        this.oPayDate = oPayDate;
    }

    public String getoPickDate() {
        return oPickDate;
    }

    public void setoPickDate(String oPickDate) {
        this.oPickDate = oPickDate;
    }

    public String getoPickEndDate() {
        return oPickEndDate;
    }

    public void setoPickEndDate(String oPickEndDate) {
        this.oPickEndDate = oPickEndDate;
    }

    public String getoHuoDate() {
        return oHuoDate;
    }

    public void setoHuoDate(String oHuoDate) {
        this.oHuoDate = oHuoDate;
    }

    public String getoHuoEndDate() {
        return oHuoEndDate;
    }

    public void setoHuoEndDate(String oHuoEndDate) {
        this.oHuoEndDate = oHuoEndDate;
    }

    public String getoDealTime() {
        return oDealTime;
    }

    public void setoDealTime(String oDealTime) {
        this.oDealTime = oDealTime;
    }

    public String getoCloseDate() {
        return oCloseDate;
    }

    public void setoCloseDate(String oCloseDate) {
        this.oCloseDate = oCloseDate;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getUserName2() {
        return userName2;
    }

    public void setUserName2(String userName2) {
        this.userName2 = userName2;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAddrCode() {
        return addrCode;
    }

    public void setAddrCode(String addrCode) {
        this.addrCode = addrCode;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }

    public String getAddrGpsx() {
        return addrGpsx;
    }

    public void setAddrGpsx(String addrGpsx) {
        this.addrGpsx = addrGpsx;
    }

    public String getAddrGpsy() {
        return addrGpsy;
    }

    public void setAddrGpsy(String addrGpsy) {
        this.addrGpsy = addrGpsy;
    }

    public String getoCustomerRemark() {
        return oCustomerRemark;
    }

    public void setoCustomerRemark(String oCustomerRemark) {
        this.oCustomerRemark = oCustomerRemark;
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

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderGoodsMoney() {
        return orderGoodsMoney;
    }

    public void setOrderGoodsMoney(String orderGoodsMoney) {
        this.orderGoodsMoney = orderGoodsMoney;
    }

    public String getOrderPackage() {
        return orderPackage;
    }

    public void setOrderPackage(String orderPackage) {
        this.orderPackage = orderPackage;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderno2() {
        return orderno2;
    }

    public void setOrderno2(String orderno2) {
        this.orderno2 = orderno2;
    }

    public String getOrdernoOut() {
        return ordernoOut;
    }

    public void setOrdernoOut(String ordernoOut) {
        this.ordernoOut = ordernoOut;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getShopSeq() {
        return shopSeq;
    }

    public void setShopSeq(String shopSeq) {
        this.shopSeq = shopSeq;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public String getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(String advanceTime) {
        this.advanceTime = advanceTime;
    }

    public String getShipperMobile() {
        return shipperMobile;
    }

    public void setShipperMobile(String shipperMobile) {
        this.shipperMobile = shipperMobile;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getCancelDealType() {
        return cancelDealType;
    }

    public void setCancelDealType(String cancelDealType) {
        this.cancelDealType = cancelDealType;
    }

    public String getBeginOOrderWdate() {
        return beginOOrderWdate;
    }

    public void setBeginOOrderWdate(String beginOOrderWdate) {
        this.beginOOrderWdate = beginOOrderWdate;
    }

    public String getEndOOrderWdate() {
        return endOOrderWdate;
    }

    public void setEndOOrderWdate(String endOOrderWdate) {
        this.endOOrderWdate = endOOrderWdate;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getOnlineMoney() {
        return onlineMoney;
    }

    public void setOnlineMoney(String onlineMoney) {
        this.onlineMoney = onlineMoney;
    }

    public String getOfflineMoney() {
        return offlineMoney;
    }

    public void setOfflineMoney(String offlineMoney) {
        this.offlineMoney = offlineMoney;
    }

    public String getSelfMentionDate() {
        return selfMentionDate;
    }

    public void setSelfMentionDate(String selfMentionDate) {
        this.selfMentionDate = selfMentionDate;
    }

    public String getSelfMentionShopCode() {
        return selfMentionShopCode;
    }

    public void setSelfMentionShopCode(String selfMentionShopCode) {
        this.selfMentionShopCode = selfMentionShopCode;
    }

    /**
     * Item is a non-static inner class, so each instance is tied to an enclosing OrderBean and is
     * created as outerBean.new Item(). Serializing an Item also writes that enclosing OrderBean,
     * which is why the outer class must be serializable too.
     */
    public class Item implements Serializable {

        /**
         * This refundCode is separate from the field of the same name on OrderBean. Setting it on
         * one line leaves the order-level value and the other lines unchanged.
         */
        private String refundCode;

        public String getRefundCode() {
            return refundCode;
        }

        public void setRefundCode(String refundCode) {
            this.refundCode = refundCode;
        }

        /**
         * orderCode and orderType repeat field names of the enclosing OrderBean but are stored per
         * line. Nothing copies the order's values into its lines, so they may differ or be null.
         */
        private String orderCode;
        private String orderType;
        private String gCode;
        private String unitCode;
        private String syCode;
        /**
         * gOrderPriceIn is text while gOrderPrice is a double. The two are not converted into each
         * other, so each must be set on its own.
         */
        private String gOrderPriceIn;
        /**
         * gOrderPrice, gOrderCount and gOrderMoney are not linked. For example, setting
         * gOrderPrice to 2.5 and gOrderCount to 4 leaves gOrderMoney at 0.0, not 10.0, until it is
         * set directly.
         */
        private double gOrderPrice;
        private int gOrderCount;
        private double gOrderMoney;
        private String gOrderZhekou;
        private String gOrderYouhui;
        private double gOrderMoneyShifu;
        /**
         * The g-prefixed goods fields here and the unprefixed goods fields below are two parallel
         * sets. For example, setGoodsName leaves getgGoodsName returning null unless that field is
         * set as well.
         */
        private String gGoodsGuige;
        private String gGoodsRemarks;
        private String shopCode;
        private String shopType;
        private String gGoodsName;
        private String gGoodsBarcode;
        private String gGoodsImg;
        private String gGoodsUnit;
        /**
         * invoiceNo, isSync and invoceStatus are plain strings. The isSync and invoceStatus flags
         * are text, not booleans, so an unset value is null.
         */
        private String invoiceNo;
        private String isSync;
        private String invoceStatus;
        private String shopName;
        private String detailCode;
        private String goodsImg;
        private String goodsBarcode;
        private String goodsName;
        private String goodsUnit;
        private String goodsSpec;
        /**
         * goodsOrderMoney, goodsOrderMoneyShifu and goodsOrderMoneyYouhui are strings, separate
         * from the double gOrderMoney and gOrderMoneyShifu. Nothing here keeps the text and double
         * amounts equal.
         */
        private String goodsOrderMoney;
        private String goodsOrderMoneyShifu;
        private String goodsOrderMoneyYouhui;
        private String goodsPrice;
        /**
         * goodsCount is a String while gOrderCount is an int. An unset goodsCount is null, whereas
         * an unset gOrderCount reads as 0.
         */
        private String goodsCount;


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

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        /**
         * As in the outer class, the accessor keeps the field's lowercase first letter after the
         * prefix, so getgCode and setgCode pair with the field gCode.
         */
        public String getgCode() {
            return gCode;
        }

        public void setgCode(String gCode) {
            this.gCode = gCode;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getSyCode() {
            return syCode;
        }

        public void setSyCode(String syCode) {
            this.syCode = syCode;
        }

        public String getgOrderPriceIn() {
            return gOrderPriceIn;
        }

        public void setgOrderPriceIn(String gOrderPriceIn) {
            this.gOrderPriceIn = gOrderPriceIn;
        }

        public double getgOrderPrice() {
            return gOrderPrice;
        }

        public void setgOrderPrice(double gOrderPrice) {
            this.gOrderPrice = gOrderPrice;
        }

        /**
         * Returns 0 when the count was never set, which is the same value as a line explicitly set
         * to zero items.
         */
        public int getgOrderCount() {
            return gOrderCount;
        }

        public void setgOrderCount(int gOrderCount) {
            this.gOrderCount = gOrderCount;
        }

        public double getgOrderMoney() {
            return gOrderMoney;
        }

        public void setgOrderMoney(double gOrderMoney) {
            this.gOrderMoney = gOrderMoney;
        }

        public String getgOrderZhekou() {
            return gOrderZhekou;
        }

        public void setgOrderZhekou(String gOrderZhekou) {
            this.gOrderZhekou = gOrderZhekou;
        }

        public String getgOrderYouhui() {
            return gOrderYouhui;
        }

        public void setgOrderYouhui(String gOrderYouhui) {
            this.gOrderYouhui = gOrderYouhui;
        }

        public String getgGoodsImg() {
            return gGoodsImg;
        }

        public void setgGoodsImg(String gGoodsImg) {
            this.gGoodsImg = gGoodsImg;
        }

        /**
         * Returns 0.0 if unset. It is never derived from gOrderMoney or gOrderYouhui.
         */
        public double getgOrderMoneyShifu() {
            return gOrderMoneyShifu;
        }

        public void setgOrderMoneyShifu(double gOrderMoneyShifu) {
            this.gOrderMoneyShifu = gOrderMoneyShifu;
        }

        public String getgGoodsGuige() {
            return gGoodsGuige;
        }

        public void setgGoodsGuige(String gGoodsGuige) {
            this.gGoodsGuige = gGoodsGuige;
        }

        public String getgGoodsRemarks() {
            return gGoodsRemarks;
        }

        public void setgGoodsRemarks(String gGoodsRemarks) {
            this.gGoodsRemarks = gGoodsRemarks;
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

        public String getgGoodsUnit() {
            return gGoodsUnit;
        }

        public void setgGoodsUnit(String gGoodsUnit) {
            this.gGoodsUnit = gGoodsUnit;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getIsSync() {
            return isSync;
        }

        public void setIsSync(String isSync) {
            this.isSync = isSync;
        }

        public String getInvoceStatus() {
            return invoceStatus;
        }

        public void setInvoceStatus(String invoceStatus) {
            this.invoceStatus = invoceStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public void setGoodsBarcode(String goodsBarcode) {
            this.goodsBarcode = goodsBarcode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getGoodsOrderMoney() {
            return goodsOrderMoney;
        }

        public void setGoodsOrderMoney(String goodsOrderMoney) {
            this.goodsOrderMoney = goodsOrderMoney;
        }

        public String getGoodsOrderMoneyShifu() {
            return goodsOrderMoneyShifu;
        }

        public void setGoodsOrderMoneyShifu(String goodsOrderMoneyShifu) {
            this.goodsOrderMoneyShifu = goodsOrderMoneyShifu;
        }

        public String getGoodsOrderMoneyYouhui() {
            return goodsOrderMoneyYouhui;
        }

        public void setGoodsOrderMoneyYouhui(String goodsOrderMoneyYouhui) {
            this.goodsOrderMoneyYouhui = goodsOrderMoneyYouhui;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        /**
         * Returns the count as stored text, so callers doing arithmetic must parse it and must
         * handle null first.
         */
        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
