/*
 * TipDialog listener that holds its PersonalInfoCallback owner, but both of its button handlers
 * are empty.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class PersonalInfoDialogListener implements TipDialog.TipDialogListener {

    final PersonalInfoCallback owner;

    PersonalInfoDialogListener(PersonalInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}
}
