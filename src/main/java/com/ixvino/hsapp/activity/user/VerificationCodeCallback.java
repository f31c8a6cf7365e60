/*
 * Handles the verification code request for ChangePhoneActivity. On code "1" it toasts that the
 * code was sent and starts a VerifyCountDownTimer for the resend button; otherwise it shows the
 * server message in a TipDialog.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.net.ResultSubscriber;
import com.ixvino.hsapp.bean.MobileVerification;
import com.ixvino.hsapp.dialog.TipDialog;

class VerificationCodeCallback extends ResultSubscriber<MobileVerification> {

    final ChangePhoneActivity activity;

    VerificationCodeCallback(ChangePhoneActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(MobileVerification data) {
        if (data.getCode().equals("1")) {
            // After the toast, a 60500 ms timer starts. The spare 500 ms makes the first tick read
            // 60s (60500 / 1000 = 60) rather than 59s.
            activity.showToastOnUiThread("验证码已发送");
            // Resend countdown of about 60 seconds, ticking once per second.
            new VerifyCountDownTimer(this, 60500L, 1000L).start();
        } else {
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
