/*
 * Shows the splash screen. On the first run it shows a privacy dialog whose callback takes over;
 * once the isPrivacyShow flag is set, a 2-second countdown starts instead. The flags live in the
 * private HK_CONFIG preferences. requestPermissions asks for storage, camera, phone state,
 * location and audio permissions, then always goes on to goToLogin, which opens
 * LoginByPhoneActivity with type 1 and back disabled, stores isFirst as false and finishes.
 * loadAppInfo fetches the index from the server and hands the result to SplashIndexCallback, and
 * an EventBus code 1012 sends the user to LoginActivity.
 */
package com.ixvino.hsapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.user.LoginActivity;
import com.ixvino.hsapp.activity.user.LoginByPhoneActivity;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.dialog.PrivacyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    SharedPreferences prefs;
    boolean isFirstLaunch;
    private boolean isApplied;
    final RxPermissions rxPermissions = new RxPermissions(this);
    private SplashCountDownTimer timer;
    
    final void startCountdown() {
        // 2000 ms in total, ticking every 1000 ms; kept in timer so onDestroy can cancel it.
        timer = new SplashCountDownTimer(this, 2000L, 1000L);
        timer.start();
    }
    
    private void goToLogin() {
        Intent intent = new Intent(this, LoginByPhoneActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("canBack", false);
        startActivity(intent);
        // commit() writes synchronously, so the flag is stored before this activity finishes.
        prefs.edit().putBoolean("isFirst", false).commit();
        finish();
    }
    
    final void requestPermissions() {
        rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.RECORD_AUDIO")
                .subscribe(granted -> {
                    // granted is true only if every permission in the list was granted. A refusal
                    // only shows a toast, and the login screen still opens.
                    if (!granted) {
                        showToastOnUiThread("部分权限被禁用，应用将无法正常使用");
                    }
                    goToLogin();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        EventBus.getDefault().register(this);

        prefs = getSharedPreferences("HK_CONFIG", MODE_PRIVATE);
        // Defaults when a key is absent: isFirst is true, isApply false and isPrivacyShow false,
        // so a fresh install shows the privacy dialog.
        isFirstLaunch = prefs.getBoolean("isFirst", true);
        isApplied = prefs.getBoolean("isApply", false);
        boolean privacyShow = prefs.getBoolean("isPrivacyShow", false);

        if(privacyShow) {
            startCountdown();
        } else {
            PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyCallback(this));
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the countdown ends opens nothing.
        if (timer != null) {
            timer.cancel();
        }

        // isFirstLaunch is the value read in onCreate, so isFirst is written false here even when
        // goToLogin already stored it.
        if(isFirstLaunch) {
            prefs.edit().putBoolean("isFirst", false).commit();
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage message) {
        if(message.getCode() == 1012) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    public void loadAppInfo(boolean checkSession) {
        // The progress HUD appears only when checkSession is true; the same flag is passed to
        // SplashIndexCallback.
        if(checkSession && !progressHud.isShowing()) {
            progressHud.show();
        }

        HashMap<String, Object> params = new HashMap<>();

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.showIndex(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashIndexCallback(this, this, checkSession));
    }
}
