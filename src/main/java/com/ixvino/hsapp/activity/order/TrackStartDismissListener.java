/*
 * Receives the buttons of the departure-failure tip dialog; neither confirm nor cancel triggers
 * any action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 关闭出发弹窗
 */

class TrackStartDismissListener implements TipDialog.TipDialogListener {
    final TrackStartCallback owner;

    TrackStartDismissListener(TrackStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
