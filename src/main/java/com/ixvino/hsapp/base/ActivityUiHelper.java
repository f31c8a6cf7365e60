/*
 * Gives an Activity that does not extend BaseActivity the same helpers: a preset progress HUD,
 * long toasts from any thread and the stored session id. showToastOnUiThread posts a
 * HelperToastRunnable that calls back into showToast.
 */
package com.ixvino.hsapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ActivityUiHelper {

    private Activity activity;
    public KProgressHUD progressHud;

    public ActivityUiHelper(Activity activity) {
        this.activity = activity;
        // Binding reads the activity's current view tree, so only views present when the helper is
        // constructed can be bound.
        ButterKnife.bind(this, this.activity);
        progressHud = KProgressHUD.create(this.activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * Safe to call from any thread; the toast itself is created on the UI thread.
     */
    public void showToastOnUiThread(String message) {
        this.activity.runOnUiThread(new HelperToastRunnable(this,message));
    }

    public void showToast(String message) {
        if (this.activity != null) {
            Toast.makeText(this.activity,message, Toast.LENGTH_LONG).show();
        }
    }

    public String getSessionId() {
        SharedPreferences preferences = this.activity.getSharedPreferences("HK_USER", Context.MODE_PRIVATE);
        // Returns "" rather than null when no session id is stored.
        return preferences.getString("sessionid", "");
    }


}
