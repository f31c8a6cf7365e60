/*
 * Handles the phone change submission result. On code "1" it toasts success, posts an EventMessage
 * on the default EventBus and closes the activity; on any other code it shows the server message
 * in a TipDialog.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;

import app.event.EventMessage;
import app.net.ResultSubscriber;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import org.greenrobot.eventbus.EventBus;

class ChangePhoneSubmitCallback extends ResultSubscriber<ServiceSuc> {

    final ChangePhoneActivity activity;

    ChangePhoneSubmitCallback(ChangePhoneActivity owner, Context context) {
        super(context);
        this.activity = owner;
    }

    @Override
    public void onSuccess(ServiceSuc data) {
        if (data.getCode().equals("1")) {
            activity.showToastOnUiThread("手机号修改成功");
            // Subscribers to EventMessage on the default bus receive code 1010. The event is
            // posted before finish() closes the screen.
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(1010);
            EventBus.getDefault().post(eventMessage);
            activity.finish();
        } else {
            // parseInt requires a numeric code string.
            onFailure(Integer.parseInt(data.getCode()), data.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        TipDialog dialog = new TipDialog(activity, new ChangePhoneErrorDialogListener(this));
        dialog.setTitleText(errMsg);
        dialog.show();
    }

    @Override
    public void onFinish() {
        // Dismisses the activity's progress HUD; neither result branch above touches it.
        activity.progressHud.dismiss();
    }
}
