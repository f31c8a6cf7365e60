// Stand-in for the AMap track SDK's track parameters (com.amap.api.track).
package com.amap.api.track;

/** The service and terminal a track belongs to, and the track's id. */
public class TrackParam {

    private final long serviceId;
    private final long terminalId;
    private long trackId;

    public TrackParam(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public long getTrackId() {
        return trackId;
    }
}
