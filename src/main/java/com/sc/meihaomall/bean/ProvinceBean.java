/*
 * A province with its code, name and cities. Each city holds its own areas, which gives the
 * three-level tree that the picker reads.
 */
package com.sc.meihaomall.bean;

import java.util.List;

/**
 * 省
 */
public class ProvinceBean {
    private String code;
    private String name;
    private List<CityBean> citys;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCitys() {
        return citys;
    }
}
