// Stand-in for the AMap location SDK's client (com.amap.api.location): fixes come from Android's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns Android provider fixes into AMapLocation results, unlike the AMap SDK, which locates and
 * finds addresses through its own service. startLocation listens to the GPS and network providers
 * and delivers the newest last-known fix at once. Without one, it reports code 13 if no provider
 * is enabled, 12 if every enabled one threw SecurityException, or else 14 when no fix comes within
 * getHttpTimeOut. Outside once mode, a tick re-delivers the latest fix every interval. runId
 * changes on each start and stop, so post drops results from an earlier run. The address comes
 * from Geocoder on a daemon thread, else "lat, lon" text.
 */
public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    /** Once mode: the run's one fix is on its way. */
    private boolean resolving;
    private Location latest;
    /** Changes on each start and stop, so that results of an earlier run are dropped. */
    private int runId;

    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            boolean first = latest == null;
            latest = location;
            if (first) {
                handler.removeCallbacks(timeout);
                resolve(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (latest == null) {
                deliverError(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            }
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (latest != null) {
                resolve(latest);
            }
            handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        resolving = false;
        runId++;
        boolean enabled = false;
        boolean permitted = false;
        Location newest = null;
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            enabled = true;
            try {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0, updateListener, Looper.getMainLooper());
                permitted = true;
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            } catch (SecurityException e) {
                // This provider needs a permission the app lacks; the others may still serve.
            }
        }
        latest = newest;
        if (latest != null) {
            resolve(latest);
        } else if (!enabled) {
            deliverError(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        } else if (!permitted) {
            deliverError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        } else {
            handler.postDelayed(timeout, option.getHttpTimeOut());
        }
        if (!option.isOnceLocation()) {
            handler.postDelayed(tick, option.getInterval());
        }
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        runId++;
        locationManager.removeUpdates(updateListener);
        handler.removeCallbacks(timeout);
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Adds the address to the fix, then delivers it on the main thread. */
    private void resolve(Location fix) {
        if (option.isOnceLocation()) {
            if (resolving) return;
            resolving = true;
            locationManager.removeUpdates(updateListener);
            handler.removeCallbacks(timeout);
        }
        final AMapLocation result = new AMapLocation(fix);
        final int resultRun = runId;
        if (!Geocoder.isPresent()) {
            result.setAddress(coordinates(result));
            post(resultRun, result);
            return;
        }
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                result.setAddress(lookUpAddress(geocoder, result));
                post(resultRun, result);
            }
        }, "AMapLocationClient");
        thread.setDaemon(true);
        thread.start();
    }

    private static String lookUpAddress(Geocoder geocoder, Location location) {
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder text = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    text.append(address.getAddressLine(i));
                }
                if (text.length() > 0) {
                    return text.toString();
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // No address service reachable: the coordinates stand in for the address.
        }
        return coordinates(location);
    }

    private static String coordinates(Location location) {
        return String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
    }

    private void deliverError(int code) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        post(runId, result);
    }

    private void post(final int resultRun, final AMapLocation result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (resultRun != runId || listener == null) return;
                if (option.isOnceLocation()) {
                    stopLocation();
                }
                listener.onLocationChanged(result);
            }
        });
    }
}
