/*
 * Receives AMap location updates and copies latitude and longitude into MapActivity's fields for
 * the navigation start point.
 */
package com.ixvino.hsapp.activity.order;

import android.location.Location;

import com.amap.api.maps.AMap;

class MyLocationChangeListener implements AMap.OnMyLocationChangeListener {

    final MapActivity activity;

    MyLocationChangeListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // A null fix is ignored, so the previous coordinates, or 0.0 before any fix, are kept.
        if (location != null) {
            activity.myLongitude = location.getLongitude();
            activity.myLatitude = location.getLatitude();
        }
    }
}
