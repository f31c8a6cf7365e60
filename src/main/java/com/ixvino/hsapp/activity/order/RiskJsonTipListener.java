/*
 * Receives the buttons of the risk-answers error tip dialog; neither confirm nor cancel triggers
 * any action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 请求风险数据错误弹窗
 */

class RiskJsonTipListener implements TipDialog.TipDialogListener {
    final RiskJsonCallback owner;

    RiskJsonTipListener(RiskJsonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
