/*
 * Reacts to the AMap track client's lifecycle callbacks. When starting a track reports one of
 * three accepted statuses, it asks the client to start gathering. Only that callback acts; the
 * rest are empty.
 */
package com.ixvino.hsapp.activity.order;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;

class TrackStartLifecycleListener implements OnTrackLifecycleListener {

    final TrackStartCallback owner;
    /**
     * The client that startGather is called on; the owner is stored but never read here.
     */
    final AMapTrackClient client;

    TrackStartLifecycleListener(TrackStartCallback owner, AMapTrackClient client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public void onBindServiceCallback(int status, String message) {

    }

    /**
     * Gathering starts only for statuses 2005, 2006 and 2007; any other status does nothing.
     */
    @Override
    public void onStartTrackCallback(int status, String message) {
        // Only statuses 2005, 2006 and 2007 lead to startGather; any other status leaves gathering
        // unstarted.
        if (status == 2005 || status == 2006
                || status == 2007) {
            // The same listener object receives the gathering callbacks.
            client.startGather(this);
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
