/*
 * Receives confirm and cancel from the add-interests error dialog; both handler bodies are empty,
 * so neither button starts further work.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class InterestAddTipListener implements TipDialog.TipDialogListener {
    final InterestAddLoadCallback owner;

    InterestAddTipListener(InterestAddLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
