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
        // Asks the presenter to confirm the current order with 2 (refused). Cancel leaves the order
        // untouched.
        this.activity.orderPresenter.confirmOrder(this.activity.order.getId(), 2);
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onCancel() {
    }
}
