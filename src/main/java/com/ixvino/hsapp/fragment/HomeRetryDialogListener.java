package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Confirming retries uploadWarning. Cancelling drops the retry.
 */
class HomeRetryDialogListener implements TipDialog.TipDialogListener {

    final HomeFragment fragment;

    HomeRetryDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        this.fragment.uploadWarning();
    }

    @Override
    public void onCancel() {}
}
