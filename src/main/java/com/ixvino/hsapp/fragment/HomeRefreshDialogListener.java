/*
 * Listener for the failure TipDialog raised by HomeRefreshCallback. It holds that callback, but
 * both button handlers are empty.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class HomeRefreshDialogListener implements TipDialog.TipDialogListener {

    final HomeRefreshCallback callback;

    HomeRefreshDialogListener(HomeRefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
