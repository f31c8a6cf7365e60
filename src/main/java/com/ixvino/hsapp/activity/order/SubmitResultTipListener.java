/*
 * Receives the buttons of the submit-result error tip dialog; neither confirm nor cancel triggers
 * any action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 结果弹窗提示事件
 */

class SubmitResultTipListener implements TipDialog.TipDialogListener {
    final SubmitResultCallback owner;

    SubmitResultTipListener(SubmitResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
