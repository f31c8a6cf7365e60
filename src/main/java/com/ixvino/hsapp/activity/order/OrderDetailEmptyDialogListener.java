/*
 * Callbacks for a tip dialog on the order detail screen; confirm and cancel are both empty, so
 * either button just closes the dialog.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class OrderDetailEmptyDialogListener implements TipDialog.TipDialogListener {

    final OrderDetailActivity activity;

    OrderDetailEmptyDialogListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
