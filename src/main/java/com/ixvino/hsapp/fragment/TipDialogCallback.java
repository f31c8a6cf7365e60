/*
 * Listener for the upload-failure dialog shown by ImageUploadCallback. Both callbacks are empty,
 * so neither button leads to any further action.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class TipDialogCallback implements TipDialog.TipDialogListener {
    final ImageUploadCallback owner;

    TipDialogCallback(ImageUploadCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCancel()
    {
    }

    @Override
    public void onConfirm()
    {
    }
}
