/*
 * Supplies the confirm and cancel callbacks of the arrival tip dialog in OrderDetailCallback; both
 * callbacks are empty, so either button only closes it.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class ArrivalDialogListener implements TipDialog.TipDialogListener {

    final OrderDetailCallback owner;

    ArrivalDialogListener(OrderDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
