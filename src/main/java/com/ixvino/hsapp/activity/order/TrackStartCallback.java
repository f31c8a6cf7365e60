/*
 * Reacts to the start-departure response for an order. On code "1" it creates an AMap track
 * client, reads service, terminal and track ids from the response, starts track reporting with a
 * TrackStartLifecycleListener, and shows a confirm TipDialog whose TrackStartConfirmListener
 * reloads the order detail. Other codes show the message in a TipDialog wired to
 * TrackStartDismissListener, and onFinish dismisses the HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.TrackParam;
import com.ixvino.hsapp.application.GlobalApplication;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ReadyStart;

import app.net.ResultSubscriber;

/**
 * 开始出发结果处理
 */

class TrackStartCallback extends ResultSubscriber<ReadyStart> {
    final OrderDetailActivity activity;
    /**
     * Order id given by the caller, or -1 when none; TrackStartConfirmListener then falls back
     * to the current order's id.
     */
    final long orderId;

    TrackStartCallback(OrderDetailActivity activity, Context context, long orderId) {
        super(context);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(ReadyStart readyStart) {
        if (readyStart.getCode().equals("1")) {
            // The client is built on the application instance rather than the activity.
            AMapTrackClient aMapTrackClient = new AMapTrackClient(GlobalApplication.getInstance());
            // In the AMap track SDK, the first value is the location gathering interval and the
            // second is the upload interval, both in seconds, so about 30 / 5 = 6 points go up per
            // upload.
            aMapTrackClient.setInterval(5, 30);
            TrackStartLifecycleListener trackListener = new TrackStartLifecycleListener(this, aMapTrackClient);
            // These local ids come from the server; the orderId field still
            // holds the caller's value.
            long serviceId = readyStart.getObject().getServiceId();
            long trackId = readyStart.getObject().getTrackId();
            long terminalId = readyStart.getObject().getTerminalId();
            // TrackParam pairs the service and terminal ids, and setTrackId attaches the reported
            // points to the track id the server returned.
            TrackParam trackParam = new TrackParam(serviceId, terminalId);
            trackParam.setTrackId(trackId);
            // startTrack reports its outcome asynchronously to trackListener, and the dialog below
            // is shown without waiting for that outcome.
            aMapTrackClient.startTrack(trackParam, trackListener);
            TipDialog tipDialog = new TipDialog(activity, new TrackStartConfirmListener(this));
            tipDialog.setTitleText("\u5df2\u5f00\u59cb\u51fa\u53d1\uff01");
            tipDialog.setDescText("\u5df2\u8bb0\u5f55\u60a8\u5f53\u524d\u51fa\u53d1\u4f4d\u7f6e\u4e0e\u65f6\u95f4\uff0c\u51fa\u884c\u9014\u4e2d\u8bf7\u52a1\u5fc5\u6ce8\u610f\u5b89\u5168\u3002\u5230\u8fbe\u670d\u52a1\u5730\u70b9\u540e\u8bf7\u518d\u6b21\u786e\u8ba4\u5230\u8fbe\uff01");
            tipDialog.setBtnText("\u786e\u8ba4");
            tipDialog.show();
        } else {
            // A non-numeric code makes parseInt throw NumberFormatException.
            onFailure(Integer.parseInt(readyStart.getCode()), readyStart.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure uses a separate listener from the success dialog, so no order-detail reload
        // follows an error.
        TipDialog tipDialog = new TipDialog(activity, new TrackStartDismissListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
