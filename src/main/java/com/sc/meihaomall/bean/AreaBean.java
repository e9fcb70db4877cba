/*
 * A district or county: a code and a display name, with getters only.
 */
package com.sc.meihaomall.bean;

/**
 * 区/县
 */
public class AreaBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
