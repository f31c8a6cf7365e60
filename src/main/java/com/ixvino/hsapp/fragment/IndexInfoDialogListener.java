/*
 * Listener for the failure TipDialog raised by IndexInfoCallback. It holds that callback, but both
 * button handlers are empty.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class IndexInfoDialogListener implements TipDialog.TipDialogListener {

    final IndexInfoCallback callback;

    IndexInfoDialogListener(IndexInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
