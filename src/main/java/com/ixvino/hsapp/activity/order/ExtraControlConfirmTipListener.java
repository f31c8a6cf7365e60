/*
 * Listener for the TipDialog in ExtraControlActivity that asks the user to confirm cancelling an
 * extra. The user's choice decides whether the activity's cancel request is sent.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class ExtraControlConfirmTipListener implements TipDialog.TipDialogListener {
    private final ExtraControlActivity activity;
    ExtraControlConfirmTipListener(ExtraControlActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirming cancels the extra charge (cancelExtra); cancelling does nothing.
     */
    @Override
    public void onConfirm() {
        activity.cancelExtra();
    }

    @Override
    public void onCancel() {

    }
}
