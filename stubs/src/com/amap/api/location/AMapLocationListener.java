// Stand-in for the AMap location SDK's listener (com.amap.api.location).
package com.amap.api.location;

/** Called on the main thread with each fix, or with a failure (getErrorCode() != 0). */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
