package com.ixvino.hsapp.fragment;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * Track listener of the home fragment's SOS track: once the track has started, gathering starts
 * on the fragment's track client.
 */
class TrackLifecycleListener implements OnTrackLifecycleListener {

    final HomeFragment fragment;

    TrackLifecycleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindServiceCallback(int status, String message) {

    }

    /**
     * Gathering starts only for statuses 2005, 2006 and 2007; any other status does nothing.
     */
    @Override
    public void onStartTrackCallback(int status, String message) {
        if (status == 2005 || status == 2006
                || status == 2007) {
            fragment.trackClient.startGather(this);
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
