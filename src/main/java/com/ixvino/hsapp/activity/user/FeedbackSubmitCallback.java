/*
 * Handles the feedback submission result for FeedbackActivity. On code "1" it toasts success and
 * finishes the activity; any other code is parsed and passed to onFailure, which shows the server
 * message in a TipDialog.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.net.ResultSubscriber;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

class FeedbackSubmitCallback extends ResultSubscriber<ServiceSuc> {

    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(ServiceSuc data) {
        if (data.getCode().equals("1")) {
            activity.showToastOnUiThread("提交成功");
            activity.finish();
        } else {
            // parseInt requires the code to be numeric text.
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        TipDialog dialog = new TipDialog(activity, new FeedbackErrorDialogListener(this));
        dialog.setTitleText(errMsg);
        dialog.show();
    }

    @Override
    public void onFinish() {
        // The HUD is dismissed here only, not in either result branch.
        activity.progressHud.dismiss();
    }
}
