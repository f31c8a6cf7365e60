package com.ixvino.hsapp.activity;

import com.ixvino.hsapp.dialog.TipDialog;

class SplashTipCallback implements TipDialog.TipDialogListener {

    final SplashIndexCallback presenter;

    SplashTipCallback(SplashIndexCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Confirming the error dialog loads the app info again; cancelling leaves the splash as it is.
     */
    @Override
    public void onConfirm() {
        presenter.activity.loadAppInfo(true);
    }

    @Override
    public void onCancel() {

    }
}
