package com.sc.meihaomall.bean;

import java.util.List;

/**
 * 省市区数据 (assets JSON): provinces, each with its cities and their areas.
 */
public class AddressPickBean {
    private List<ProvinceBean> provinces;

    public List<ProvinceBean> getProvinces() {
        return provinces;
    }
}
