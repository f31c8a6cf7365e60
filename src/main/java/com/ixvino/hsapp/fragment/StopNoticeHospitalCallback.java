/*
 * On code "1" the reply stops tracking, hides the stop layout and clears safeOn. Any other code
 * goes to onFailure, which shows the message in a TipDialog unless the fragment's loading flag is
 * set. onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.fragment;

import android.content.Context;
import android.view.View;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import app.net.ResultSubscriber;

/**
 * Handles the reply to stopNoticeHospital. Code "1" reverses what NoticeHospitalCallback set up.
 */
class StopNoticeHospitalCallback extends ResultSubscriber<ServiceSuc> {

    final HomeFragment fragment;

    StopNoticeHospitalCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ServiceSuc result) {
        if (result.getCode().equals("1")) {
            // stopTracking is called here without checking the fragment's tracking flag, unlike in
            // IndexInfoCallback.
            this.fragment.stopTracking();
            this.fragment.stopLayout.setVisibility(View.GONE);
            this.fragment.safeOn = false;
        } else {
            // A non-numeric code makes Integer.parseInt throw instead of reaching onFailure.
            this.onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (!this.fragment.loading) {
            TipDialog dialog = new TipDialog(this.fragment.getActivity(), new StopNoticeHospitalDialogListener(this));
            dialog.setTitleText(message);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        this.fragment.progressHud.dismiss();
    }
}
