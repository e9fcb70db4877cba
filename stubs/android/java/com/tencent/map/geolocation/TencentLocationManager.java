/* Stand-in for the Tencent location SDK (the served 7.2.8 lacks members the uni-app plug-in calls):
 * only the members that plug-in calls. It answers from the device's own location
 * (android.location.LocationManager) instead of Tencent's network positioning, and names the
 * address with the device's Geocoder when the request asks for one. */
package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TencentLocationManager {
    public static final int ERROR_OK = 0;
    /** Returned by requestSingleFreshLocation when it can't start (no privacy consent, no provider). */
    public static final int ERROR_UNKNOWN = 404;

    private static boolean userAgreePrivacy;
    private static TencentLocationManager instance;
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** One fix for the listener, on the looper's thread; 0 when the request started. */
    @SuppressLint("MissingPermission")
    public int requestSingleFreshLocation(final TencentLocationRequest request,
                                          final TencentLocationListener listener, Looper looper) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!userAgreePrivacy || lm == null) {
            return ERROR_UNKNOWN;
        }
        String provider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!lm.isProviderEnabled(provider)) {
            return ERROR_UNKNOWN;
        }
        Location cached = request.isAllowCache() ? lm.getLastKnownLocation(provider) : null;
        if (cached != null) {
            final Location fix = cached;
            new Handler(looper).post(() -> listener.onLocationChanged(wrap(fix, request), ERROR_OK, "OK"));
        } else {
            lm.requestSingleUpdate(provider, fix -> listener.onLocationChanged(wrap(fix, request), ERROR_OK, "OK"), looper);
        }
        return ERROR_OK;
    }

    private TencentLocation wrap(final Location fix, TencentLocationRequest request) {
        final String address = request.getRequestLevel() >= TencentLocationRequest.REQUEST_LEVEL_NAME ? addressOf(fix) : null;
        return new TencentLocation() {
            public double getLatitude() { return fix.getLatitude(); }
            public double getLongitude() { return fix.getLongitude(); }
            public double getAltitude() { return fix.getAltitude(); }
            public float getAccuracy() { return fix.getAccuracy(); }
            public String getAddress() { return address; }
        };
    }

    private String addressOf(Location fix) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0).getAddressLine(0);
        } catch (Exception e) {
            return null;
        }
    }
}
