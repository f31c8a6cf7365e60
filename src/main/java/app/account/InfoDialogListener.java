/*
 * Listener for the failure TipDialog of ServiceSucIntCallback; it keeps the callback, but confirm
 * and cancel both do nothing.
 */
package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

class InfoDialogListener implements TipDialog.TipDialogListener {

    final ServiceSucIntCallback callback;

    InfoDialogListener(ServiceSucIntCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
