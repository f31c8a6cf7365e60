/*
 * Listener for the failure TipDialog raised by NoticeHospitalCallback. It holds that callback, but
 * both button handlers are empty.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class NoticeHospitalDialogListener implements TipDialog.TipDialogListener {

    final NoticeHospitalCallback callback;

    NoticeHospitalDialogListener(NoticeHospitalCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
