/*
 * TipDialog listener that calls updateWorkState(1) on HomeFragment when the user confirms;
 * cancelling does nothing.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class HomeTipConfirmListener implements TipDialog.TipDialogListener {

    final HomeFragment fragment;

    HomeTipConfirmListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.updateWorkState(1);
    }

    @Override
    public void onCancel() {}
}
