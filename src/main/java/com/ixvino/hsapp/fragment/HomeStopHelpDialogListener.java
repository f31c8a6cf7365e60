/*
 * Connects a TipDialog to a HomeFragment. The fragment is captured at construction and touched
 * only by onConfirm, so a dialog built with this listener keeps that fragment reachable while it
 * is open.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * Confirming runs stopNoticeHospital. Cancelling keeps the help request.
 */
class HomeStopHelpDialogListener implements TipDialog.TipDialogListener {

    /**
     * Package-private and final, so one listener instance always acts on the fragment it was built
     * with.
     */
    final HomeFragment fragment;

    HomeStopHelpDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        this.fragment.stopNoticeHospital();
    }

    @Override
    public void onCancel() {}
}
