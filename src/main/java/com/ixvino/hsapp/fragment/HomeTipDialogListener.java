/*
 * TipDialog listener for HomeFragment with empty confirm and cancel handlers, so the dialog only
 * shows its message.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class HomeTipDialogListener implements TipDialog.TipDialogListener {

    final HomeFragment fragment;

    HomeTipDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
