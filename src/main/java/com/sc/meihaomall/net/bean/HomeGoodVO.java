/*
 * One page of home goods: rows holds the GoodBean items, with an int total alongside them.
 */
package com.sc.meihaomall.net.bean;

import java.util.List;

/**
 * 首页商品分页
 */
public class HomeGoodVO {
    private int total;
    private List<GoodBean> rows;

    public int getTotal() {
        return total;
    }

    public List<GoodBean> getRows() {
        return rows;
    }
}
