/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach (the served SDK fetches
 * its tiles from AMap's servers): only the members this app calls. Keeps the markers in memory;
 * draws no tiles. */
package com.amap.api.maps2d;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final TextView infoWindow;
    private final List<Marker> markers = new ArrayList<>();

    AMap(TextView infoWindow) {
        this.infoWindow = infoWindow;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, infoWindow);
        markers.add(marker);
        return marker;
    }

    /** Draws no tiles, so nothing follows the camera. */
    public void moveCamera(CameraUpdate update) {
    }

    /** Removes every marker and its info window. */
    public void clear() {
        markers.clear();
        infoWindow.setVisibility(View.GONE);
    }
}
