/*
 * Wraps the home menu reply as one list of Item entries, each with a name, an image, a type and a
 * value.
 */
package com.sc.meihaomall.net.bean;

import java.util.List;

/**
 * 首页分类菜单: cateType 3 means cateValue is "shopCode,cateCode", otherwise cateValue is an activity code or link.
 */
public class HomeCategoryBean {
    private List<Item> cmsCateList;

    public List<Item> getCmsCateList() {
        return cmsCateList;
    }

    public static class Item {
        private String cateName;
        private String cateImg;
        /**
         * cateType is a string, so a type test compares it with "3", not with the int 3.
         */
        private String cateType;
        private String cateValue;

        public String getCateName() {
            return cateName;
        }

        public String getCateImg() {
            return cateImg;
        }

        public String getCateType() {
            return cateType;
        }

        /**
         * For type 3, splitting on the comma turns "S1,C2" into shopCode S1 and cateCode C2.
         */
        public String getCateValue() {
            return cateValue;
        }
    }
}
