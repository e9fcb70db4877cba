/*
 * Request body that pairs one orderShopCode with a list of Item rows, each carrying shop, product
 * and count fields as Strings. Item is a non-static inner class, so code that builds one directly
 * needs an enclosing instance, as in outer.new Item().
 */
package com.sc.meihaomall.net;

import java.util.List;

public class ReqActivityOrderBean {
    private String orderShopCode;
    /**
     * The setter stores the list it receives and the getter returns that same list object.
     */
    private List<Item> orderDetailParamDTOList;

    public String getOrderShopCode() {
        return orderShopCode;
    }

    public void setOrderShopCode(String orderShopCode) {
        this.orderShopCode = orderShopCode;
    }

    public List<Item> getOrderDetailParamDTOList() {
        return orderDetailParamDTOList;
    }

    public void setOrderDetailParamDTOList(List<Item> orderDetailParamDTOList) {
        this.orderDetailParamDTOList = orderDetailParamDTOList;
    }

    public class Item {
        private String shopCode;
        private String pluCode;
        private String shopType;
        private String goodsName;
        /**
         * goodsCount is a String, so a numeric count must be converted to text before it is set.
         */
        private String goodsCount;

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getPluCode() {
            return pluCode;
        }

        public void setPluCode(String pluCode) {
            this.pluCode = pluCode;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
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
    }
}
