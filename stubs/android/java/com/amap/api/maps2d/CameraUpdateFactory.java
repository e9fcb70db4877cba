/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach: only the members this
 * app calls. Makes camera moves. */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate();
    }
}
