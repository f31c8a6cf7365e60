// Stand-in for the AMap location SDK's client options (com.amap.api.location).
package com.amap.api.location;

/**
 * Once mode gives one result per startLocation; otherwise a result comes every interval.
 */
public class AMapLocationClientOption {

    private long interval = 2000;
    private boolean onceLocation;
    private final long httpTimeOut = 30000;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** How long to wait for a first fix before a failure is reported (30 s). */
    public long getHttpTimeOut() {
        return httpTimeOut;
    }
}
