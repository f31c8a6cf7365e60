/*
 * Second-stage confirmation for leaving early. Confirm reaches through the owning
 * DeliverTimeCheckListener to its activity and requests location; cancel does nothing.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class DeliverTimeoutConfirmListener implements TipDialog.TipDialogListener {
    final DeliverTimeCheckListener owner;

    DeliverTimeoutConfirmListener(DeliverTimeCheckListener deliverTimeCheckListener) {
        this.owner = deliverTimeCheckListener;
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onConfirm() {
        this.owner.activity.requestLocation();
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onCancel() {
    }
}
