/*
 * Handles the password submit result for PasswordActivity. On code "1" it logs in at once through
 * a new LoginPresenter with the activity's mobile and password fields, showing no toast; other
 * codes show the server message in a TipDialog.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.account.LoginPresenter;
import app.net.ResultSubscriber;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

class PasswordSubmitCallback extends ResultSubscriber<ServiceSuc> {

    final PasswordActivity activity;

    PasswordSubmitCallback(PasswordActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(ServiceSuc data) {
        if (data.getCode().equals("1")) {
            LoginPresenter loginPresenter = new LoginPresenter(activity);
            loginPresenter.login(activity.mobile, activity.password);
        } else {
            // parseInt requires the code to be numeric text.
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        TipDialog dialog = new TipDialog(activity);
        dialog.setTitleText(errMsg);
        dialog.show();
    }

    @Override
    public void onFinish() {
        // The HUD is dismissed here only.
        activity.progressHud.dismiss();
    }
}
