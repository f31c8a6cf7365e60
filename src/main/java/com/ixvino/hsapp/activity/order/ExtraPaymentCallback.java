/*
 * Handles one payment-status poll result for the control activity. Code "1" with extra state 2
 * copies hospital, program, amount and QR code into an ExtraControlBean, opens ExtraPaySucActivity
 * with it under the key "data" and closes the control screen. Code "1" with any other state posts
 * the poll task again after the activity's interval, and other codes go to onFailure.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.content.Intent;

import com.ixvino.hsapp.bean.ExtraControlBean;
import com.ixvino.hsapp.gson.ExtraSubmit;

import app.net.ResultSubscriber;

/**
 * 支付状态查询结果处理
 */

class ExtraPaymentCallback extends ResultSubscriber<ExtraSubmit> {
    final ExtraControlActivity activity;

    ExtraPaymentCallback(ExtraControlActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExtraSubmit extrasubmit) {
        if (extrasubmit.getCode().equals("1")) {
            // Only state 2 ends polling on this path; any other state, such as 0 or 1, reposts
            // activity.pollTask, so polling repeats until a response carries state 2.
            if (extrasubmit.getObject().getExtraState() == 2) {
                ExtraControlBean bean = new ExtraControlBean();
                bean.setHospitalName(extrasubmit.getObject().getHospitalName());
                bean.setProgramName(extrasubmit.getObject().getProgramName());
                bean.setAmount(extrasubmit.getObject().getAmount());
                bean.setQrcode(extrasubmit.getObject().getQrcode());
                Intent intent = new Intent(activity, ExtraPaySucActivity.class);
                intent.putExtra("data", bean);
                activity.startActivity(intent);
                // Finishing removes the control screen, and no further poll is posted on this
                // branch.
                activity.finish();

            } else {
                //未支付，继续轮询
                activity.handler.postDelayed(activity.pollTask, activity.pollIntervalMs);
            }
        } else {
            // The code must be numeric text here; a value such as "E1" makes parseInt throw
            // NumberFormatException.
            onFailure(Integer.parseInt(extrasubmit.getCode()), extrasubmit.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onFinish() {
    }
}
