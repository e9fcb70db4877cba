/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach: only the members this
 * app calls. A point: latitude clamped to [-90, 90], longitude wrapped into [-180, 180). */
package com.amap.api.maps2d.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = longitude >= -180 && longitude < 180 ? longitude : ((longitude + 180) % 360 + 360) % 360 - 180;
    }
}
