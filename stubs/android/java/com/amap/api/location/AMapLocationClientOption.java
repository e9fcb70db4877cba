/* Stand-in for AMap's location SDK, a location service this machine can't reach: only the members
 * this app calls. What a request asks for. */
package com.amap.api.location;

import android.location.LocationManager;

public class AMapLocationClientOption {

    /** Which of the device's providers a fix may come from. */
    public enum AMapLocationMode {
        Hight_Accuracy(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);

        final String[] providers;

        AMapLocationMode(String... providers) {
            this.providers = providers;
        }
    }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    long httpTimeOut = 30000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    /** true: one answer per startLocation; false: also every later fix until stopLocation. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    /** How long (ms) an answer waits for the device's Geocoder to name the place. */
    public AMapLocationClientOption setHttpTimeOut(long millis) {
        this.httpTimeOut = millis;
        return this;
    }

    /** The client keeps no cache of earlier answers, so there is nothing to switch. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }
}
