// Stand-in for the AMap track SDK's client (com.amap.api.track): no tracking server; it keeps whether it tracks and answers its listener.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Answers each call on the main thread as the tracking service would when it succeeds, and keeps
 * whether a track is running (isTracking()). Nothing is gathered or sent.
 */
public class AMapTrackClient {

    public static final int START_TRACK_SUCCEED = 2005;
    public static final int START_TRACK_ALREADY_STARTED = 2007;
    public static final int START_GATHER_SUCCEED = 2010;
    public static final int STOP_TRACK_SUCCEED = 2014;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherInterval;
    private int packInterval;
    private boolean tracking;

    public AMapTrackClient(Context context) {
    }

    /** Seconds between two gathered points and between two uploads. */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        final int status = tracking ? START_TRACK_ALREADY_STARTED : START_TRACK_SUCCEED;
        tracking = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartTrackCallback(status, status == START_TRACK_SUCCEED ? "track started" : "track already started");
            }
        });
    }

    public void startGather(final OnTrackLifecycleListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartGatherCallback(START_GATHER_SUCCEED, "gathering every " + gatherInterval + " s, upload every " + packInterval + " s");
            }
        });
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        tracking = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopTrackCallback(STOP_TRACK_SUCCEED, "track stopped");
            }
        });
    }

    public boolean isTracking() {
        return tracking;
    }
}
