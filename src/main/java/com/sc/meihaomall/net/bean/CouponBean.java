/*
 * Read-only coupon record whose amounts and validity dates are strings, plus a nested
 * ManjianCoupon with the names of the shops and categories it applies to.
 */
package com.sc.meihaomall.net.bean;

/**
 * 优惠券; manjianCoupon tells where a 满减 coupon applies.
 */
public class CouponBean {
    /**
     * Both amounts are strings, so parse them before comparing, because string order differs from
     * numeric order ("9" sorts after "10").
     */
    private String couponMoney;
    private String couponRequireMoney;
    private String couponDes;
    private String beginDate;
    private String endDate;
    private ManjianCoupon manjianCoupon;

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponRequireMoney() {
        return couponRequireMoney;
    }

    public String getCouponDes() {
        return couponDes;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public ManjianCoupon getManjianCoupon() {
        return manjianCoupon;
    }

    /**
     * shopNames and cateNames are each one string, so several names arrive already joined
     * together.
     */
    public static class ManjianCoupon {
        private String couponCateTypeName;
        private String shopNames;
        private String cateNames;

        public String getCouponCateTypeName() {
            return couponCateTypeName;
        }

        public String getShopNames() {
            return shopNames;
        }

        public String getCateNames() {
            return cateNames;
        }
    }
}
