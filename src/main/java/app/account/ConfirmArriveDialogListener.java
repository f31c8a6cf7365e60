package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Passed to the TipDialog that ConfirmArriveCallback shows when a request fails.
 */
class ConfirmArriveDialogListener implements TipDialog.TipDialogListener {

    final ConfirmArriveCallback callback;

    ConfirmArriveDialogListener(ConfirmArriveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
