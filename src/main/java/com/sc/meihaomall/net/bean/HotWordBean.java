/*
 * Read-only record holding one string, a goods name used as a hot word.
 */
package com.sc.meihaomall.net.bean;

/**
 * 搜索热词
 */
public class HotWordBean {
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }
}
