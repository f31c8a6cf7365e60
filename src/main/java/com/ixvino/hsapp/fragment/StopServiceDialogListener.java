package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Listener for the error dialog from StopServiceCallback. Both callbacks are empty.
 */
class StopServiceDialogListener implements TipDialog.TipDialogListener {

    final StopServiceCallback callback;

    StopServiceDialogListener(StopServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
