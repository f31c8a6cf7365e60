/*
 * Handles the verification-code reply for LoginByPhoneActivity. A code of "1" shows a toast and
 * starts a 60.5-second VerifyCountdown that ticks every second. Any other code is parsed and sent
 * to onFailure, which shows the message in a TipDialog. onFinish dismisses the activity's progress
 * indicator.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.bean.MobileVerification;
import com.ixvino.hsapp.dialog.TipDialog;

class SendCodeCallback extends ResultSubscriber<MobileVerification> {
    final LoginByPhoneActivity activity;

    SendCodeCallback(LoginByPhoneActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MobileVerification data) {
        if (data.getCode().equals("1")) {
            activity.showToast("验证码已发送");
            new VerifyCountdown(this,60500, 1000).start();
        } else {
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String desc) {
        TipDialog dialog = new TipDialog(activity);
        dialog.setTitleText(desc);
        dialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
