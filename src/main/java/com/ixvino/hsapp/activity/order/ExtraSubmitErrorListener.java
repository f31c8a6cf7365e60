package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Both callbacks are empty, so either button of the submit error dialog triggers no retry or state
 * change.
 */
class ExtraSubmitErrorListener implements TipDialog.TipDialogListener {
    final ExtraSubmitCallback owner;

    ExtraSubmitErrorListener(ExtraSubmitCallback extraSubmitCallback) {
        this.owner = extraSubmitCallback;
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onConfirm() {
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onCancel() {
    }
}
