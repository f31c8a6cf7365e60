/*
 * Listener for the feedback error TipDialog. Both callbacks have empty bodies, so confirming or
 * cancelling adds no action here.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class FeedbackErrorDialogListener implements TipDialog.TipDialogListener {

    final FeedbackSubmitCallback owner;

    FeedbackErrorDialogListener(FeedbackSubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
