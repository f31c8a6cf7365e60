/*
 * Receives tracking-client lifecycle callbacks for the track that StartTrackCallback started. Only
 * onStartTrackCallback acts: for status 2005, 2006 or 2007 it asks the activity's trackClient to
 * start gathering, passing itself to receive the gather callbacks.
 */
package com.ixvino.hsapp.activity;

import com.amap.api.track.OnTrackLifecycleListener;

class TrackLifecycleListener implements OnTrackLifecycleListener {

    final StartTrackCallback owner;

    TrackLifecycleListener(StartTrackCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onBindServiceCallback(int status, String message) {

    }

    @Override
    public void onStartTrackCallback(int status, String message) {
        // Any other status leaves gathering unstarted.
        if (status == 2005 || status == 2006
                || status == 2007) {
            owner.activity.trackClient.startGather(this);
        }
    }

    @Override
    public void onStopTrackCallback(int status, String message) {

    }

    @Override
    public void onStartGatherCallback(int status, String message) {

    }

    @Override
    public void onStopGatherCallback(int status, String message) {

    }
}
