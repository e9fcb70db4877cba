package com.sc.meihaomall.bean;

import java.util.List;

/**
 * 市; fristA is the first letter the city list groups by.
 */
public class CityBean {
    private String code;
    private String name;
    private String fristA;
    private List<AreaBean> areas;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFristA() {
        return fristA;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }
}
