/* Stand-in for the Tencent location SDK (the served 7.2.8 lacks members the uni-app plug-in calls):
 * only the members that plug-in calls. What a location request asks for. */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_NAME = 1;

    private boolean allowCache;
    private int requestLevel = REQUEST_LEVEL_GEO;
    private boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    /** Indoor positioning needs Tencent's indoor service; the device's fix is used either way. */
    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    public boolean isAllowCache() {
        return allowCache;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
