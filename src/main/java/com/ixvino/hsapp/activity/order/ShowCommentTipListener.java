/*
 * Receives the buttons of the comment-display error tip dialog; neither confirm nor cancel
 * triggers any action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 评星星错误提示
 */

class ShowCommentTipListener implements TipDialog.TipDialogListener {
    final ShowCommentCallback owner;

    ShowCommentTipListener( ShowCommentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
