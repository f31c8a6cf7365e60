package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Confirm handler for cancelling an order from the detail screen.
 */
class CancelOrderConfirmListener implements TipDialog.TipDialogListener {
    final OrderDetailActivity activity;

    CancelOrderConfirmListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onConfirm() {
        // Asks the presenter to move the current order to state 2. Cancel leaves the order
        // untouched.
        this.activity.orderPresenter.updateOrderState(this.activity.order.getId(), 2);
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onCancel() {
    }
}
