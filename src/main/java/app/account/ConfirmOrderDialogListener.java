package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Passed to the TipDialog that ConfirmOrderCallback shows when a request fails.
 */
class ConfirmOrderDialogListener implements TipDialog.TipDialogListener {

    final ConfirmOrderCallback callback;

    ConfirmOrderDialogListener(ConfirmOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
