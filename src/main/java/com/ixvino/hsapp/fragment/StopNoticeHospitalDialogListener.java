package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Listener for the error dialog from StopNoticeHospitalCallback. Both callbacks are empty.
 */
class StopNoticeHospitalDialogListener implements TipDialog.TipDialogListener {

    final StopNoticeHospitalCallback callback;

    StopNoticeHospitalDialogListener(StopNoticeHospitalCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
