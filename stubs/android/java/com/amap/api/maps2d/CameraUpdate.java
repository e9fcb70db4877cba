/* Stand-in for AMap's 2D map SDK, a map service this machine can't reach: only the members this
 * app calls. A camera move, made by CameraUpdateFactory. */
package com.amap.api.maps2d;

public final class CameraUpdate {
}
