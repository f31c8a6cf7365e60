package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Passed to the TipDialog that ServiceSucRetryCallback shows when a request fails.
 */
class RetryDialogListener implements TipDialog.TipDialogListener {

    final ServiceSucRetryCallback callback;

    RetryDialogListener(ServiceSucRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
