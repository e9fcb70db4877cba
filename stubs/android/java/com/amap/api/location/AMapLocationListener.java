/* Stand-in for AMap's location SDK, a location service this machine can't reach: only the members
 * this app calls. Receives the client's answers on the main thread. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
