/*
 * When the user confirms the tip dialog, logs the user out. It removes the push alias, clears the
 * cached index info and the HK_USER preferences, and sets isFirst in HK_CONFIG. It then finishes
 * the activity and ends the process. Cancelling does nothing.
 */
package com.ixvino.hsapp.activity;

import android.app.Activity;
import android.content.SharedPreferences;

import app.AppConfig;

import com.ixvino.hsapp.dialog.TipDialog;

class LogoutCallback implements TipDialog.TipDialogListener {

    final TipActivity activity;

    LogoutCallback(TipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SharedPreferences preferences = activity.getSharedPreferences("HK_USER", Activity.MODE_PRIVATE);
        com.mob.pushsdk.MobPush.deleteAlias();

        /* 内存清除 */
        AppConfig.indexInfo = null;

        preferences.edit().clear().commit();
        // HK_CONFIG is a separate file that the clear above does not touch, so isFirst is written
        // there on its own.
        activity.getSharedPreferences("HK_CONFIG", Activity.MODE_PRIVATE).edit().putBoolean("isFirst", true).commit();
        activity.finish();
        System.exit(0);
    }

    @Override
    public void onCancel() {

    }
}
