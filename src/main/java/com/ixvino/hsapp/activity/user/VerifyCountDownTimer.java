/*
 * Countdown for the resend-code button. Each tick shows the seconds left and sets canVerify to
 * false; on finish it restores the button text and sets canVerify back to true.
 */
package com.ixvino.hsapp.activity.user;

import android.os.CountDownTimer;

class VerifyCountDownTimer extends CountDownTimer {

    final VerificationCodeCallback owner;

    VerifyCountDownTimer(VerificationCodeCallback owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.activity.verifyView.setText("重新获取");
        owner.activity.canVerify = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 59999 ms left shows as 59s.
        owner.activity.verifyView.setText("重新获取（" + millisUntilFinished / 1000 + "s）");
        owner.activity.canVerify = false;
    }
}
