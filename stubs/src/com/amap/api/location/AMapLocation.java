// Stand-in for the AMap location SDK's location result (com.amap.api.location).
package com.amap.api.location;

import android.location.Location;

/**
 * A fix with its address, or a failure: getErrorCode() is 0 for a fix and one of the codes below
 * otherwise.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No location provider could be used for lack of the location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location provider is enabled and none has a last known fix. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    /** No fix arrived within the option's timeout. */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;

    private int errorCode = LOCATION_SUCCESS;
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
