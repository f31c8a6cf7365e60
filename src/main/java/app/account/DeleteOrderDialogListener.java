package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Passed to the TipDialog that DeleteOrderCallback shows when a delete request fails.
 */
class DeleteOrderDialogListener implements TipDialog.TipDialogListener {

    final DeleteOrderCallback callback;

    DeleteOrderDialogListener(DeleteOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
