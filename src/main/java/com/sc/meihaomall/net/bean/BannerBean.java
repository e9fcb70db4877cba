/*
 * Read-only banner record that implements Serializable, so it can travel in an Intent or a Bundle.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * 广告/轮播图: bType tells what bValue holds (link, category, goods...).
 */
public class BannerBean implements Serializable {
    private String bCode;
    private String bName;
    private String bImg;
    private String bType;
    private String bValue;

    /**
     * The getters keep the field's lower-case b, for example getbCode and not getBCode.
     */
    public String getbCode() {
        return bCode;
    }

    public String getbName() {
        return bName;
    }

    public String getbImg() {
        return bImg;
    }

    public String getbType() {
        return bType;
    }

    public String getbValue() {
        return bValue;
    }
}
