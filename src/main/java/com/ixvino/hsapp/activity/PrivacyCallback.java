/*
 * Reports the user's answer to the privacy dialog to MobSDK. Confirming stores isPrivacyShow in
 * the splash activity's preferences and starts its countdown. Cancelling finishes the splash and
 * ends the process.
 */
package com.ixvino.hsapp.activity;

import com.ixvino.hsapp.dialog.PrivacyDialog;

class PrivacyCallback implements PrivacyDialog.PrivacyDialogListener {

    final SplashActivity activity;

    PrivacyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        com.mob.MobSDK.submitPolicyGrantResult(true, null);

        activity.prefs.edit().putBoolean("isPrivacyShow", true).commit();
        activity.startCountdown();
    }

    @Override
    public void onCancel() {
        com.mob.MobSDK.submitPolicyGrantResult(false, null);

        activity.finish();
        System.exit(0);
    }
}
