/*
 * Handles the response that prepares MainActivity's location tracking. On code "1" it builds a
 * TrackParam from the returned service, terminal and track ids and stores it on the activity along
 * with a new lifecycle listener. It then starts the track. Failures show the message as a toast,
 * and the HUD is dismissed when the request finishes.
 */
package com.ixvino.hsapp.activity;

import android.content.Context;

import app.net.ResultSubscriber;

import com.amap.api.track.TrackParam;
import com.ixvino.hsapp.gson.ReadyStart;

class StartTrackCallback extends ResultSubscriber<ReadyStart> {

    final MainActivity activity;

    StartTrackCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReadyStart start) {
        if (start.getCode().equals("1")) {
            // The listener must exist before startTrack, because its onStartTrackCallback is what
            // starts gathering.
            activity.trackListener = new TrackLifecycleListener(this);

            long serviceId = start.getObject().getServiceId();
            long trackId = start.getObject().getTrackId();
            long terminalId = start.getObject().getTerminalId();

            activity.trackParam = new TrackParam(serviceId, terminalId);
            // TrackParam's constructor takes only the service and terminal ids, so the server's
            // track id is set separately before starting.
            activity.trackParam.setTrackId(trackId);
            activity.trackClient.startTrack(activity.trackParam, activity.trackListener);
        } else {
            onFailure(Integer.parseInt(start.getCode()), start.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        activity.showToastOnUiThread(message);
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
