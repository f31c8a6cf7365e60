/*
 * Listener for the avatar upload error TipDialog. Both callbacks have empty bodies, so confirming
 * or cancelling adds no action here.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class AvatarUploadDialogListener implements TipDialog.TipDialogListener {

    final AvatarUploadCallback owner;

    AvatarUploadDialogListener(AvatarUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
