/*
 * Handles the server reply to submitting extra charges from ExtraActivity. A response code of "1"
 * raises the static refresh flag on OrderDetailActivity, copies the returned extra details into an
 * ExtraControlBean, opens ExtraControlActivity with it and closes the submitting screen. Any other
 * code is routed to onFailure, which shows the server message in a TipDialog. onFinish dismisses
 * the activity's progress HUD on either path.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.content.Intent;

import com.ixvino.hsapp.bean.ExtraControlBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ExtraSubmit;

class ExtraConsumeCallback extends app.net.ResultSubscriber<ExtraSubmit> {

    private final ExtraActivity activity;
    ExtraConsumeCallback(ExtraActivity activity, Context applicationContext) {
        super(applicationContext);
        this.activity = activity;
    }


    @Override
    public void onSuccess(ExtraSubmit result) {
        if (result.getCode().equals("1")) {
            OrderDetailActivity.refreshOnResume = true;
            ExtraControlBean data = new ExtraControlBean();
            // The extra id comes from the response, while OrderDetailExtraCallback takes it
            // from its activity.
            data.setExtraId(result.getObject().getExtraId());
            data.setOrderId(activity.orderId);
            data.setHospitalName(result.getObject().getHospitalName());
            data.setProgramName(result.getObject().getProgramName());
            data.setExtraDescBeanList(result.getObject().getExtraDesc());
            data.setAmount(result.getObject().getAmount());
            data.setQrcode(result.getObject().getQrcode());

            Intent intent = new Intent(activity, ExtraControlActivity.class);
            intent.putExtra("data", data);
            activity.startActivity(intent);

            // Finishing after startActivity takes the submit screen off the back stack, so Back
            // from the control screen does not return to it.
            activity.finish();
        } else {
            // Assumes the code is numeric; a non-numeric code makes parseInt throw
            // NumberFormatException.
            onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new ExtraSubmitTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
