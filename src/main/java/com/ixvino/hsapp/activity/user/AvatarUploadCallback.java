/*
 * Handles the avatar upload response for UserInfoActivity. On success it stores the returned image
 * URL on the activity and shows it in the avatar view; otherwise it shows the server message in a
 * TipDialog.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import com.bumptech.glide.Glide;
import app.net.ResultSubscriber;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ImgUpload;

class AvatarUploadCallback extends ResultSubscriber<ImgUpload> {

    final UserInfoActivity activity;

    AvatarUploadCallback(UserInfoActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(ImgUpload data) {
        // Only code "1" counts as success. Any other code is parsed to an int and routed to
        // onFailure, so the code must be numeric text.
        if (data.getCode().equals("1")) {
            // avatarUrl is set before loading, so the activity keeps the new URL that Glide then
            // loads into avatarView.
            activity.avatarUrl = data.getObject();
            Glide.with(activity).load(activity.avatarUrl).into(activity.avatarView);
        } else {
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        TipDialog dialog = new TipDialog(activity, new AvatarUploadDialogListener(this));
        dialog.setTitleText(errMsg);
        dialog.show();
    }

    @Override
    public void onFinish() {
        // The success and failure paths leave the HUD alone; it is dismissed only here.
        activity.progressHud.dismiss();
    }
}
