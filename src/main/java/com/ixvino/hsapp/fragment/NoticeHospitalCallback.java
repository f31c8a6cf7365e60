/*
 * Handles the reply to a hospital notice request made from HomeFragment. Code "1" shows the stop
 * layout, sets safeOn, turns off autoLocate, records the warning id, stops the location client and
 * starts tracking with the ids from the reply. Other codes go to onFailure. onFinish dismisses the
 * progress HUD and any open safe dialog.
 */
package com.ixvino.hsapp.fragment;

import android.content.Context;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.track.TrackParam;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.NoticeHospital;

import app.net.ResultSubscriber;

class NoticeHospitalCallback extends ResultSubscriber<NoticeHospital> {

    final HomeFragment fragment;

    NoticeHospitalCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NoticeHospital hospital) {
        if (hospital.getCode().equals("1")) {
            this.fragment.stopLayout.setVisibility(View.VISIBLE);
            this.fragment.safeOn = true;
            this.fragment.autoLocate = false;
            this.fragment.warningId = hospital.getObject().getWarningId();
            // The location client may be null, so it is stopped only if present, just before
            // tracking starts.
            AMapLocationClient locationClient = this.fragment.locationClient;
            if (locationClient != null) {
                locationClient.stopLocation();
            }

            long serviceId = hospital.getObject().getServiceId();
            long trackId = hospital.getObject().getTrackId();
            long terminalId = hospital.getObject().getTerminalId();
            this.fragment.trackParam = new TrackParam(serviceId, terminalId);
            this.fragment.trackParam.setTrackId(trackId);
            this.fragment.startTracking();
        } else {
            // A non-numeric code makes Integer.parseInt throw instead of reaching onFailure.
            this.onFailure(Integer.parseInt(hospital.getCode()), hospital.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // No error dialog is shown while the fragment's loading flag is set.
        if (!this.fragment.loading) {
            TipDialog dialog = new TipDialog(this.fragment.getActivity(), new NoticeHospitalDialogListener(this));
            dialog.setTitleText(message);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        this.fragment.progressHud.dismiss();
        // The safe dialog is dismissed only when it exists and is showing, which avoids a null
        // dereference.
        if (this.fragment.safeDialog != null && this.fragment.safeDialog.isShowing()) {
            this.fragment.safeDialog.dismiss();
        }

    }
}
