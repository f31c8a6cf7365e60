/*
 * Receives the buttons of the materials-error tip dialog; neither confirm nor cancel triggers any
 * action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 获取准备材料错误
 */

class MaterialsTipListener implements TipDialog.TipDialogListener {
    final MaterialsCallback owner;

    MaterialsTipListener(MaterialsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
