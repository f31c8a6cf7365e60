/*
 * Receives the confirm and cancel buttons of an interest error tip dialog; neither button triggers
 * any action, and the owning callback is only stored.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 错误提示弹窗事件
 */

class InterestTipListener implements com.ixvino.hsapp.dialog.TipDialog.TipDialogListener {
    final InterestCallback owner;

    InterestTipListener(InterestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
