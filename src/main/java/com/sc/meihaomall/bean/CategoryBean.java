/*
 * Models a category tree two levels deep: one main category and a list of its subcategories, both
 * using the nested Item type. Item carries the category codes, names, level and store details as
 * strings, plus a selection flag used for subcategories.
 */
package com.sc.meihaomall.bean;

import java.util.List;

/*
    分类对象
 */
public class CategoryBean {
    private Item firstCate;//主分类
    /**
     * Null until set. The getter returns this same list, so changes made through it change the
     * bean.
     */
    private List<Item> twoCaets;//子分类

    public Item getFirstCate() {
        return firstCate;
    }

    public void setFirstCate(Item firstCate) {
        this.firstCate = firstCate;
    }

    public List<Item> getTwoCaets() {
        return twoCaets;
    }

    public void setTwoCaets(List<Item> twoCaets) {
        this.twoCaets = twoCaets;
    }

    /**
     * Item is an inner class, not static, so each Item is tied to an enclosing CategoryBean, and
     * code outside must create one as outer.new Item().
     */
    public class Item {
        private String cateImg;
        private String cateCode;//分类编号
        /**
         * Links a subcategory to its main category through that category's cateCode.
         */
        private String parentCode;//主分类编号
        private String cateLevel;//分类级别
        private String cateIsseason;//是否季节性代码
        private String fullName;//分类全称
        private String cateName;//分类中文名称
        private String shopType;//门店类型
        private String shopCode;//门店code
        private String mainCode;//管理员编号
        /**
         * Stored as text, so the 0 and 1 in the comment are the strings "0" and "1".
         */
        private String isPlatform;//是否平台商品  0否，1是
        /**
         * Unlike the check fields in CartBean and CartGoodBean, this one is not transient, so it
         * is included wherever the Item is serialized; it starts false.
         */
        private boolean check;//分类是否为选中状态 子类用

        public String getCateImg() {
            return cateImg;
        }

        public void setCateImg(String cateImg) {
            this.cateImg = cateImg;
        }

        public String getCateCode() {
            return cateCode;
        }

        public void setCateCode(String cateCode) {
            this.cateCode = cateCode;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getCateLevel() {
            return cateLevel;
        }

        public void setCateLevel(String cateLevel) {
            this.cateLevel = cateLevel;
        }

        public String getCateIsseason() {
            return cateIsseason;
        }

        public void setCateIsseason(String cateIsseason) {
            this.cateIsseason = cateIsseason;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getMainCode() {
            return mainCode;
        }

        public void setMainCode(String mainCode) {
            this.mainCode = mainCode;
        }

        public String getIsPlatform() {
            return isPlatform;
        }

        public void setIsPlatform(String isPlatform) {
            this.isPlatform = isPlatform;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
