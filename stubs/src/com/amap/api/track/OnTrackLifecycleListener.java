// Stand-in for the AMap track SDK's lifecycle listener (com.amap.api.track).
package com.amap.api.track;

/** Called on the main thread; status is one of the codes AMapTrackClient names. */
public interface OnTrackLifecycleListener {

    void onBindServiceCallback(int status, String msg);

    void onStartGatherCallback(int status, String msg);

    void onStartTrackCallback(int status, String msg);

    void onStopGatherCallback(int status, String msg);

    void onStopTrackCallback(int status, String msg);
}
