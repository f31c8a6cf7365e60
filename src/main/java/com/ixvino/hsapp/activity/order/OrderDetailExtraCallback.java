/*
 * On code "1" it raises the refresh flag on OrderDetailActivity and builds an ExtraControlBean.
 * The bean takes the order and extra ids held by the activity, plus the hospital, program, extra
 * descriptions, amount and QR code from the response. It then starts ExtraControlActivity with the
 * bean under the "data" key. Unlike ExtraConsumeCallback, it does not finish the detail screen, so
 * Back from the control screen returns there. Any other code shows the message in a TipDialog, and
 * onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.content.Intent;

import com.ixvino.hsapp.bean.ExtraControlBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ExtraSubmit;

/**
 * Handles the extra detail result from order detail and opens the control screen on success.
 */
class OrderDetailExtraCallback extends app.net.ResultSubscriber<ExtraSubmit> {

    private final OrderDetailActivity activity;
    OrderDetailExtraCallback(OrderDetailActivity activity, Context applicationContext) {
        super(applicationContext);
        this.activity = activity;
    }


    @Override
    public void onSuccess(ExtraSubmit result) {
        if (result.getCode().equals("1")) {
            OrderDetailActivity.refreshOnResume = true;
            ExtraControlBean data = new ExtraControlBean();
            data.setOrderId(activity.orderId);
            // The extra id comes from the activity, not from the response as in
            // ExtraConsumeCallback.
            data.setExtraId(activity.extraId);
            data.setHospitalName(result.getObject().getHospitalName());
            data.setProgramName(result.getObject().getProgramName());
            data.setExtraDescBeanList(result.getObject().getExtraDesc());
            data.setAmount(result.getObject().getAmount());
            data.setQrcode(result.getObject().getQrcode());

            Intent intent = new Intent(activity, ExtraControlActivity.class);
            // Putting the bean into an Intent extra requires ExtraControlBean to be Serializable
            // or Parcelable.
            intent.putExtra("data", data);
            activity.startActivity(intent);
        } else {
            // Assumes the code is numeric; a non-numeric code makes parseInt throw
            // NumberFormatException.
            onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new OrderDetailExtraTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
