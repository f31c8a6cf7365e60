/*
 * Receives confirm and cancel from the save-failure dialog; both handler bodies are empty, so
 * neither button triggers further work.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class UserInfoTipListener implements TipDialog.TipDialogListener {
    final UserInfoSaveCallback owner;

    UserInfoTipListener(UserInfoSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
