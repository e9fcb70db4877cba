/* Stand-in for the Tencent location SDK (the served 7.2.8 lacks members the uni-app plug-in calls):
 * only the members that plug-in calls. A location fix. */
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();
    double getLongitude();
    double getAltitude();
    float getAccuracy();
    /** The address of the fix, or null when none was asked for or none is known. */
    String getAddress();
}
