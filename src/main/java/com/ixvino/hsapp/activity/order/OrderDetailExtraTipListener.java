/*
 * Listener for the TipDialog shown when loading extra details from order detail fails; it keeps
 * its owning callback, and neither button runs any code.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class OrderDetailExtraTipListener implements TipDialog.TipDialogListener {
    private final OrderDetailExtraCallback owner;
    OrderDetailExtraTipListener(OrderDetailExtraCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
