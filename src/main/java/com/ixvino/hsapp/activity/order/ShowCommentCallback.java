/*
 * Displays the user's existing comment. With code "1" it builds a CommentDialog in mode 2 with the
 * returned score, stores it in activity.commentDialog and shows it. Other codes show the message
 * in a TipDialog, and onFinish dismisses the HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;

import com.ixvino.hsapp.dialog.CommentDialog;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ShowMyComment;

import app.net.ResultSubscriber;

/**
 * 显示点评内容
 */

class ShowCommentCallback extends ResultSubscriber<ShowMyComment> {
    final OrderDetailActivity activity;

    ShowCommentCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShowMyComment showMyComment) {
        if (showMyComment.getCode().equals("1")) {
            // Assigning the new dialog to the activity field replaces any earlier commentDialog
            // reference.
            activity.commentDialog = new CommentDialog(activity, new ShowCommentDialogListener(this));
            activity.commentDialog.setMode(2);
            // getObject must be non-null here; a null object throws before the dialog is shown.
            activity.commentDialog.setScore(showMyComment.getObject().getScore());
            activity.commentDialog.show();
        } else {
            // A non-numeric code makes parseInt throw NumberFormatException.
            onFailure(Integer.parseInt(showMyComment.getCode()), showMyComment.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new ShowCommentTipListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
