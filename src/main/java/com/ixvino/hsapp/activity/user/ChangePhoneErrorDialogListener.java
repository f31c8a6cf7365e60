/*
 * Listener for the phone change error TipDialog. Both callbacks have empty bodies, so confirming
 * or cancelling the dialog triggers nothing here.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class ChangePhoneErrorDialogListener implements TipDialog.TipDialogListener {

    final ChangePhoneSubmitCallback owner;

    ChangePhoneErrorDialogListener(ChangePhoneSubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
