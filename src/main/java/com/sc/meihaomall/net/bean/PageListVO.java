package com.sc.meihaomall.net.bean;

import java.util.List;

/**
 * 分页结果: some lists come as list, others as rows; total is the count of all items.
 */
public class PageListVO<T> {
    private int total;
    private List<T> list;
    private List<T> rows;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getRows() {
        return rows;
    }
}
