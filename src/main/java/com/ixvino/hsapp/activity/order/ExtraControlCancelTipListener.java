/*
 * Listener for the TipDialog shown when cancelling an extra fails; it keeps its owning callback,
 * and neither button runs any code.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class ExtraControlCancelTipListener implements TipDialog.TipDialogListener {
    private final ExtraControlCancelCallback owner;
    ExtraControlCancelTipListener(ExtraControlCancelCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
