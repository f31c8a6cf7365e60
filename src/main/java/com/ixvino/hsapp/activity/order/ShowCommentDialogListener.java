/*
 * Submit listener for the comment dialog built by ShowCommentCallback; onSubmit ignores the
 * comment id, score and text it receives.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.CommentDialog;

/**
 * 点评弹框回调
 */

class ShowCommentDialogListener implements CommentDialog.SubmitListener {
    final ShowCommentCallback owner;

    ShowCommentDialogListener(ShowCommentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSubmit(int commentId, int score, String text) {
    }
}
