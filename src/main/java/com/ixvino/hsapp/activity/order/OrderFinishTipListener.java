/*
 * Listener for a TipDialog on the order-finish screen; it keeps the activity, and neither button
 * runs any code.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class OrderFinishTipListener implements TipDialog.TipDialogListener {
    private final OrderFinishActivity activity;
    OrderFinishTipListener(OrderFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
