package com.ixvino.hsapp.activity;

import com.ixvino.hsapp.dialog.TipDialog;

class SplashTipCallback implements TipDialog.TipDialogListener {

    final SplashIndexCallback presenter;

    SplashTipCallback(SplashIndexCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Both buttons of the error dialog are no-ops; the splash screen stays where it is.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
