/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach: only the members this
 * app calls. What a marker shows: the title and snippet of its info window. */
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    String title;
    String snippet;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
