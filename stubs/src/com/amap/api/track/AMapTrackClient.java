// Stand-in for the AMap track SDK's client (com.amap.api.track): no tracking server; it keeps the tracks the app runs and answers its listener.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Answers each call on the main thread as the tracking service would when it succeeds, and keeps
 * which tracks run. As with the SDK, every client of an app
 * reaches the app's one track service, so a track started through one client is stopped through
 * another with the same ids. Nothing is gathered or sent.
 */
public class AMapTrackClient {

    public static final int START_TRACK_SUCCEED = 2005;
    public static final int START_TRACK_ALREADY_STARTED = 2007;
    public static final int START_GATHER_SUCCEED = 2010;
    public static final int STOP_TRACK_SUCCEED = 2014;

    /** Each app's track service: the tracks it runs. */
    private static final Map<Context, List<TrackParam>> SERVICES = new WeakHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherInterval;
    private int packInterval;
    private final List<TrackParam> tracks;

    public AMapTrackClient(Context context) {
        tracks = service(context);
    }

    private static synchronized List<TrackParam> service(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        List<TrackParam> tracks = SERVICES.get(app);
        if (tracks == null) {
            tracks = new ArrayList<>();
            SERVICES.put(app, tracks);
        }
        return tracks;
    }

    private int indexOf(TrackParam param) {
        for (int i = 0; i < tracks.size(); i++) {
            TrackParam track = tracks.get(i);
            if (track.getServiceId() == param.getServiceId() && track.getTerminalId() == param.getTerminalId()
                    && track.getTrackId() == param.getTrackId()) {
                return i;
            }
        }
        return -1;
    }

    /** Seconds between two gathered points and between two uploads. */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        final int status = indexOf(param) >= 0 ? START_TRACK_ALREADY_STARTED : START_TRACK_SUCCEED;
        if (status == START_TRACK_SUCCEED) {
            TrackParam track = new TrackParam(param.getServiceId(), param.getTerminalId());
            track.setTrackId(param.getTrackId());
            tracks.add(track);
        }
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
        int index = indexOf(param);
        if (index >= 0) {
            tracks.remove(index);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopTrackCallback(STOP_TRACK_SUCCEED, "track stopped");
            }
        });
    }
}
