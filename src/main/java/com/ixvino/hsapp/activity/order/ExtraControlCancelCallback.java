/*
 * Handles the reply to cancelling an extra charge from ExtraControlActivity. Code "1" shows a
 * toast, raises the refresh flag on OrderDetailActivity and closes the control screen. Any other
 * code shows the server message in a TipDialog, and onFinish dismisses the progress HUD on either
 * path.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

class ExtraControlCancelCallback extends app.net.ResultSubscriber<ServiceSuc> {
    private final ExtraControlActivity activity;
    ExtraControlCancelCallback(ExtraControlActivity activity, Context applicationContext) {
        super(applicationContext);
        this.activity = activity;
    }


    @Override
    public void onSuccess(ServiceSuc result) {
        if (result.getCode().equals("1")) {
            activity.showToastOnUiThread("已取消");
            OrderDetailActivity.refreshOnResume = true;
            activity.finish();
        } else {
            onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new ExtraControlCancelTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
