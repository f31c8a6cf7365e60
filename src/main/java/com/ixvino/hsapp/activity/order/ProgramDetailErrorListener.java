/*
 * Listener for the error dialog shown by ProgramDetailCallback. Both handlers are empty, so
 * neither button triggers any further action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

class ProgramDetailErrorListener implements TipDialog.TipDialogListener {
    final ProgramDetailCallback owner;

    ProgramDetailErrorListener(ProgramDetailCallback programDetailCallback) {
        this.owner = programDetailCallback;
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onConfirm() {
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onCancel() {
    }
}
