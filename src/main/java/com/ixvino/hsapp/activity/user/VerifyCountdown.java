/*
 * Countdown started after a code is sent. Each tick writes the whole seconds left into the verify
 * label and blocks resending; finishing restores the label and allows resending. Example: 45300 ms
 * left shows 45 s.
 */
package com.ixvino.hsapp.activity.user;

import android.os.CountDownTimer;

class VerifyCountdown extends CountDownTimer {
    final SendCodeCallback owner;

    VerifyCountdown(SendCodeCallback owner,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.activity.verifyView.setText("重新获取");
        owner.activity.codeSendable = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.activity.verifyView.setText("重新获取（" + millisUntilFinished / 1000 + "s）");
        owner.activity.codeSendable = false;
    }
}
