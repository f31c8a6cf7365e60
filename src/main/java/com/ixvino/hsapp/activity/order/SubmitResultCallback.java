/*
 * Handles the response to submitting risk answers. Code "1" posts an EventMessage with code 1062
 * on the default EventBus, shows a fixed toast and finishes RiskActivity. Other codes show the
 * server message in a TipDialog, and onFinish dismisses the HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;

import app.event.EventMessage;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import org.greenrobot.eventbus.EventBus;

import app.net.ResultSubscriber;

/**
 * 处理提交结果
 */

class SubmitResultCallback extends ResultSubscriber<ServiceSuc> {
    final RiskActivity activity;

    SubmitResultCallback(RiskActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceSuc serviceSuc) {
        if (serviceSuc.getCode().equals("1")) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(1062);
            EventBus.getDefault().post(eventMessage);
            activity.showToastOnUiThread("\u63d0\u4ea4\u6210\u529f");
            // finish() only schedules the close, so the event posted and the toast shown above
            // still go out before the screen goes away.
            activity.finish();
        } else {
            // A non-numeric code makes parseInt throw NumberFormatException.
            onFailure(Integer.parseInt(serviceSuc.getCode()), serviceSuc.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new SubmitResultTipListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
