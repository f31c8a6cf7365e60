package com.ixvino.hsapp.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.ixvino.hsapp.activity.user.LoginActivity;

class SplashCountDownTimer extends CountDownTimer {

    final SplashActivity activity;

    SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * A first launch goes to the permission request. Otherwise a logged-in user loads app info,
     * whose failure shows its error dialog, and anyone else goes to login.
     */
    @Override
    public void onFinish() {
        if (activity.isFirstLaunch) {
            activity.requestPermissions();
        } else {
            if (activity.isLoggedIn()) {
                activity.loadAppInfo(true);
            } else {
                Intent intent=new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // Finishing after the start keeps the splash screen out of the back stack.
                activity.finish();
            }
        }
    }
}
