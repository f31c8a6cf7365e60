package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class ExtraControlConfirmTipListener implements TipDialog.TipDialogListener {
    private final ExtraControlActivity activity;
    ExtraControlConfirmTipListener(ExtraControlActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirming cancels the extra charge (queryExtraStatus); cancelling does nothing.
     */
    @Override
    public void onConfirm() {
        activity.queryExtraStatus();
    }

    @Override
    public void onCancel() {

    }
}
