/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach: only the members this
 * app calls. A camera move, made by CameraUpdateFactory. */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
