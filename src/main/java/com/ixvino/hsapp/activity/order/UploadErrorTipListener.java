/*
 * Listener for the TipDialog shown when an image upload fails; it keeps its owning callback, and
 * neither button runs any code.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class UploadErrorTipListener implements TipDialog.TipDialogListener {
    private final OrderFinishUploadCallback owner;
    UploadErrorTipListener(OrderFinishUploadCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
