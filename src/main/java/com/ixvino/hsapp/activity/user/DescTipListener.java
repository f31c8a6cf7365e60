/*
 * Listens for a TipDialog's confirm and cancel buttons; both handlers have empty bodies, and the
 * owning callback is only stored.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class DescTipListener implements TipDialog.TipDialogListener {
    final InterestAddCallback owner;

    DescTipListener(InterestAddCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
