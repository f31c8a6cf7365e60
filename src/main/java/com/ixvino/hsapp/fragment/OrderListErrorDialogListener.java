/*
 * Listener for the error TipDialog raised by OrderListCallback. It holds that callback, but both
 * button handlers are empty.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class OrderListErrorDialogListener implements TipDialog.TipDialogListener {

    final OrderListCallback callback;

    OrderListErrorDialogListener(OrderListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
