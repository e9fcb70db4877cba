/*
 * Holds the reply for one activity page: a nested Active, a list of AdImg images and a PageListVO
 * of Good items. No field has a setter or constructor argument, so values reach it only through
 * reflection, for example from a JSON parser.
 */
package com.sc.meihaomall.net.bean;

import java.util.List;

/**
 * 活动专题页: its banner images, the activity (remarks holds the background colour, e.g. 0xFF8800) and a page of goods.
 */
public class AdListVO {
    private Active active;
    private List<AdImg> img;
    /**
     * The items may sit in either getList or getRows of the PageListVO, so a reader should check
     * which one is filled.
     */
    private PageListVO<Good> plu0;

    public Active getActive() {
        return active;
    }

    public List<AdImg> getImg() {
        return img;
    }

    public PageListVO<Good> getPlu0() {
        return plu0;
    }

    /**
     * The activity's remarks are a string, so a colour in them has to be parsed before it can be
     * applied.
     */
    public static class Active {
        private String remarks;

        public String getRemarks() {
            return remarks;
        }
    }

    public static class AdImg {
        private String activityImgAddr;

        public String getActivityImgAddr() {
            return activityImgAddr;
        }
    }

    /**
     * Prices and stock are strings, so they must be parsed before any comparison or arithmetic.
     */
    public static class Good {
        private String acCode;
        private String pluCode;
        private String shopCode;
        private String shopType;
        private String goodsName;
        private String goodsListImg;
        private String goodsPrice;
        /**
         * goodsActivityPrice is kept apart from goodsPrice, so a screen can show both the normal
         * price and the activity price.
         */
        private String goodsActivityPrice;
        private String goodsTagDes;
        private String stock;

        public String getAcCode() {
            return acCode;
        }

        public String getPluCode() {
            return pluCode;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getShopType() {
            return shopType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsListImg() {
            return goodsListImg;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsActivityPrice() {
            return goodsActivityPrice;
        }

        public String getGoodsTagDes() {
            return goodsTagDes;
        }

        public String getStock() {
            return stock;
        }
    }
}
