/*
 * Listener for the TipDialog shown when submitting extras fails; it keeps its owning callback, and
 * neither button runs any code.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class ExtraSubmitTipListener implements TipDialog.TipDialogListener {
    private final ExtraConsumeCallback owner;
    ExtraSubmitTipListener(ExtraConsumeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
