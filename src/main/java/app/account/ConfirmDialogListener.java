package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Passed to the TipDialog that ServiceSucConfirmCallback shows when a confirm request fails.
 */
class ConfirmDialogListener implements TipDialog.TipDialogListener {

    final ServiceSucConfirmCallback callback;

    ConfirmDialogListener(ServiceSucConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
