/*
 * Listener for the failure TipDialog of ServiceSucCallback; it keeps the callback, but both
 * confirm and cancel do nothing.
 */
package app.account;

import com.ixvino.hsapp.dialog.TipDialog;

class RequestDialogListener implements TipDialog.TipDialogListener {

    final ServiceSucCallback callback;

    RequestDialogListener(ServiceSucCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
