package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Passed to the TipDialog that DeleteOrderCallback shows when a delete request fails.
 */
class ConfirmDialogListener implements TipDialog.TipDialogListener {

    final DeleteOrderCallback callback;

    ConfirmDialogListener(DeleteOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
