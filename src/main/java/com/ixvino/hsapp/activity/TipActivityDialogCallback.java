/*
 * Implements the TipDialog listener for the error dialog that TipIndexCallback shows, and holds a
 * reference to that callback.
 */
package com.ixvino.hsapp.activity;

import com.ixvino.hsapp.dialog.TipDialog;

class TipActivityDialogCallback implements TipDialog.TipDialogListener {

    final TipIndexCallback owner;

    TipActivityDialogCallback(TipIndexCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
