/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach: only the members this
 * app calls. A marker on the map; its info window is the map view's text line. */
package com.amap.api.maps2d.model;

import android.view.View;
import android.widget.TextView;

public final class Marker {
    private final MarkerOptions options;
    private final TextView infoWindow;

    /** Made by AMap.addMarker, with the map view's info-window line. */
    public Marker(MarkerOptions options, TextView infoWindow) {
        this.options = options;
        this.infoWindow = infoWindow;
    }

    /** Shows the title and snippet in the map's info window, in place of any other marker's. */
    public void showInfoWindow() {
        String text = options.title == null ? "" : options.title;
        if (options.snippet != null) {
            text = text.isEmpty() ? options.snippet : text + "\n" + options.snippet;
        }
        infoWindow.setText(text);
        infoWindow.setVisibility(View.VISIBLE);
    }
}
