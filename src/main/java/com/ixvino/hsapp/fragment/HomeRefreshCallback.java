/*
 * Handles the reply to a service-state change made from HomeFragment. onSuccess reloads the state
 * with loadServiceState(false) without inspecting the reply code. onFailure shows the server
 * message in a TipDialog, and onFinish dismisses the fragment's progress HUD.
 */
package com.ixvino.hsapp.fragment;

import android.content.Context;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import app.net.ResultSubscriber;

class HomeRefreshCallback extends ResultSubscriber<ServiceSuc> {

    final HomeFragment fragment;

    HomeRefreshCallback(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ServiceSuc result) {
        this.fragment.loadServiceState(false);
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog dialog = new TipDialog(this.fragment.getActivity(), new HomeRefreshDialogListener(this));
        dialog.setTitleText(message);
        dialog.show();
    }

    @Override
    public void onFinish() {
        this.fragment.progressHud.dismiss();
    }
}
