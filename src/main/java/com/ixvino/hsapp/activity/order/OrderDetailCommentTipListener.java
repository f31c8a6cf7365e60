/*
 * Listener for the TipDialog shown when posting a comment fails; it keeps its owning callback, and
 * neither button runs any code.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class OrderDetailCommentTipListener implements TipDialog.TipDialogListener {
    private final OrderDetailCommentCallback owner;
    OrderDetailCommentTipListener(OrderDetailCommentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
