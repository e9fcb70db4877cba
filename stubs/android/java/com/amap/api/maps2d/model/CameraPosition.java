/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach: only the members this
 * app calls. Where the map looks: its centre, zoom level, tilt and bearing (degrees). */
package com.amap.api.maps2d.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
