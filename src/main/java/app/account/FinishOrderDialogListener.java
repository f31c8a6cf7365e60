package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Listener for the TipDialog built with a FinishOrderCallback on failure.
 */
class FinishOrderDialogListener implements TipDialog.TipDialogListener {

    final FinishOrderCallback callback;

    FinishOrderDialogListener(FinishOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
