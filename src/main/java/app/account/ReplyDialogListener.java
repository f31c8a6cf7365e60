package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Passed to the TipDialog that ServiceSucReplyCallback shows when a request fails.
 */
class ReplyDialogListener implements TipDialog.TipDialogListener {

    final ServiceSucReplyCallback callback;

    ReplyDialogListener(ServiceSucReplyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
