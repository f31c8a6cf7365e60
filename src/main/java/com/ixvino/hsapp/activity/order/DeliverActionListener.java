/*
 * On confirm, starts OrderDetailActivity's location request. On cancel it does nothing, so
 * dismissing the dialog leaves the activity as it was.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class DeliverActionListener implements TipDialog.TipDialogListener {
    final OrderDetailActivity activity;

    DeliverActionListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onConfirm() {
        this.activity.requestLocation();
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onCancel() {
    }
}
