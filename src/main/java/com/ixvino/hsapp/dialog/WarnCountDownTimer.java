/*
 * Dismisses its WarnDialog once millisInFuture has elapsed. Ticks do nothing, so only the total
 * duration matters.
 */
package com.ixvino.hsapp.dialog;

import android.os.CountDownTimer;

class WarnCountDownTimer extends CountDownTimer {
  final WarnDialog dialog;

  WarnCountDownTimer(WarnDialog dialog, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);

    this.dialog = dialog;
  }

  public void onTick(long millisUntilFinished) {
  }

  public void onFinish() {
    dialog.dismiss();
  }
}
