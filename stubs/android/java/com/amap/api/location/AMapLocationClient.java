/* Stand-in for AMap's location SDK, a location service this machine can't reach: only the members
 * this app calls. Answers from the device's own location (android.location.LocationManager, the
 * last fix of the providers the mode names) and names the place with the device's Geocoder; no
 * network. Answers reach the listener on the main thread. */
package com.amap.api.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.List;

public class AMapLocationClient {
    /** How often (ms) a continuous request hears from a provider. */
    private static final long INTERVAL = 2000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /** Counts starts and stops: an answer belonging to an earlier run is dropped. */
    private int run;
    private final LocationListener updates = fix -> answer(fix, run);

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        stopLocation();
        final int request = run;
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliverLater(new AMapLocation(12), request); // no location permission
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        List<String> present = lm.getAllProviders();
        for (String provider : option.mode.providers) {
            if (!present.contains(provider)) {
                continue;
            }
            Location fix = lm.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
            if (!option.onceLocation && lm.isProviderEnabled(provider)) {
                lm.requestLocationUpdates(provider, INTERVAL, 0, updates, Looper.getMainLooper());
            }
        }
        if (best != null) {
            answer(best, request);
        } else {
            deliverLater(new AMapLocation(13), request); // the device has no fix yet
        }
    }

    public void stopLocation() {
        run++;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Names the fix's place off the main thread; answers when named or after the timeout. */
    private void answer(Location fix, final int request) {
        final AMapLocation location = new AMapLocation(fix.getLatitude(), fix.getLongitude());
        if (!Geocoder.isPresent()) {
            deliverLater(location, request);
            return;
        }
        final boolean[] done = {false};
        final Runnable timeout = () -> {
            done[0] = true;
            deliver(location, request);
        };
        main.postDelayed(timeout, option.httpTimeOut);
        new Thread(() -> {
            Address found = null;
            try {
                List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                found = list == null || list.isEmpty() ? null : list.get(0);
            } catch (Exception e) {
                // No name for this fix: the answer goes without one.
            }
            final Address place = found;
            main.post(() -> {
                if (done[0]) {
                    return;
                }
                main.removeCallbacks(timeout);
                if (place != null) {
                    location.setPlace(place.getAdminArea(), place.getLocality(), place.getSubLocality(), place.getFeatureName());
                }
                timeout.run();
            });
        }, "AMapLocation-geocoder").start();
    }

    private void deliverLater(final AMapLocation location, final int request) {
        main.post(() -> deliver(location, request));
    }

    private void deliver(AMapLocation location, int request) {
        if (request == run && listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
