/*
 * Receives the buttons of the privacy-number error tip dialog; neither confirm nor cancel triggers
 * any action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 获取隐私号码错误提示
 */

class PrivacyPhoneTipListener implements TipDialog.TipDialogListener {
    final PrivacyPhoneCallback owner;

    PrivacyPhoneTipListener(PrivacyPhoneCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
