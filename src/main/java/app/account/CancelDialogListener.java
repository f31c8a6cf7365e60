package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Listener for the TipDialog built with a CancelCallback on failure.
 */
class CancelDialogListener implements TipDialog.TipDialogListener {

    final CancelCallback callback;

    CancelDialogListener(CancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
