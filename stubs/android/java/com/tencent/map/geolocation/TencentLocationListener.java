/* Stand-in for the Tencent location SDK (the served 7.2.8 lacks members the uni-app plug-in calls):
 * only the members that plug-in calls. Receives fixes and status changes. */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);
    void onStatusUpdate(String name, int status, String desc);
}
