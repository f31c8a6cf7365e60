/*
 * Receives confirm and cancel from the interest-load error dialog; both handler bodies are empty,
 * so neither button triggers further work.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class InterestTipListener implements TipDialog.TipDialogListener {
    final InterestLoadCallback owner;

    InterestTipListener(InterestLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
