/*
 * Handles the reply to the verification request sent from NurseVerifyActivity. Code "1" opens
 * TipActivity with review-status texts and closes the activity; any other code shows a TipDialog
 * with the message. The progress HUD is dismissed when the request finishes.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;
import android.content.Intent;

import app.net.ResultSubscriber;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.TipActivity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

/**
 * 护士认证请求回调
 */
class VerifyCallback extends ResultSubscriber<ServiceSuc> {
    final NurseVerifyActivity activity;

    VerifyCallback(NurseVerifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceSuc suc) {
        if (suc.getCode().equals("1")) {
            Intent intent = new Intent(activity, TipActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "护士认证");
            intent.putExtra("img", R.drawable.icon_shenhe1);
            intent.putExtra("_title", "审核中");
            intent.putExtra("_desc", "工作人员将根据您提交的信息进行审核，审核周期大概为3个工作日，请耐心等候。");
            intent.putExtra("btnText", "刷新状态");
            activity.startActivity(intent);
            activity.finish();
            return;
        }

        // Any other code is parsed as an int for onFailure; a non-numeric code throws
        // NumberFormatException here.
        onFailure(Integer.parseInt(suc.getCode()), suc.getMessage());
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new NoopConfirmListener(this));

        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        // Closes the progress HUD held by the activity once the request ends.
        activity.progressHud.dismiss();
    }
}
