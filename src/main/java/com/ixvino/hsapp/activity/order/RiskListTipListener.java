/*
 * Receives the buttons of the risk-list error tip dialog; neither confirm nor cancel triggers any
 * action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 请求风险列表错误弹窗
 */

class RiskListTipListener implements TipDialog.TipDialogListener {
    final RiskListCallback owner;

    RiskListTipListener(RiskListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
