/*
 * Carries dowload_url and android_version strings and a needUpdate flag with plain accessors. The
 * flag is a primitive boolean, so an instance that never had it set reports false.
 */
package com.sc.meihaomall.net.bean;

public class VersionBean {



    private String dowload_url,android_version;  //  版本信息
    private boolean needUpdate;   //  是否需要更新版本

    public String getDowload_url() {
        return dowload_url;
    }

    public void setDowload_url(String dowload_url) {
        this.dowload_url = dowload_url;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
