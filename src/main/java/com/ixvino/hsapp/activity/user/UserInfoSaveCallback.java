/*
 * Handles the user-info save response. Code "1" posts an EventMessage with code 1016 on the
 * default EventBus, shows a saved toast and finishes the activity, while any other code has its
 * message shown in a TipDialog. onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.event.EventMessage;
import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import org.greenrobot.eventbus.EventBus;

class UserInfoSaveCallback extends ResultSubscriber<ServiceSuc> {
    final UserInfoActivity activity;

    UserInfoSaveCallback(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceSuc serviceSuc) {
        // A non-"1" code must parse as an integer, or parseInt throws before the dialog appears.
        if (serviceSuc.getCode().equals("1")) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(1016);
            EventBus.getDefault().post(eventMessage);
            activity.showToastOnUiThread("已保存");
            activity.finish();
        } else onFailure(Integer.parseInt(serviceSuc.getCode()), serviceSuc.getMessage());
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new UserInfoTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
