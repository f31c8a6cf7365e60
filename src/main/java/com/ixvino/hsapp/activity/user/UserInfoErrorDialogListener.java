/*
 * Listener for the profile load error TipDialog. Both callbacks have empty bodies, so confirming
 * or cancelling adds no action here.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class UserInfoErrorDialogListener implements TipDialog.TipDialogListener {

    final UserInfoCallback owner;

    UserInfoErrorDialogListener(UserInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
