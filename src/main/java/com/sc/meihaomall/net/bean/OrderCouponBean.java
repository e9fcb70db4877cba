/*
 * Wraps one list of CouponManJianBean entries under manjian, set and read by reference through a
 * plain setter and getter.
 */
package com.sc.meihaomall.net.bean;

import java.util.List;

public class OrderCouponBean {

    private List<CouponManJianBean> manjian;

    public List<CouponManJianBean> getManjian() {
        return manjian;
    }

    public void setManjian(List<CouponManJianBean> manjian) {
        this.manjian = manjian;
    }
}
