/*
 * Loads saved risk answers for RiskActivity. With code "1", the object is cast to a String and
 * parsed as a JSON array into answerArray, and loadQuestions then runs. Other codes show the
 * message in a TipDialog, and onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import org.json.JSONArray;

import app.net.ResultSubscriber;

class RiskJsonCallback extends ResultSubscriber<ServiceSuc> {
    final RiskActivity activity;

    RiskJsonCallback(RiskActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceSuc serviceSuc) {
        if (serviceSuc.getCode().equals("1")) {
            if (serviceSuc.getObject() != null) {
                try {
                    // If the object is not a String, or the text is not a valid JSON array, the
                    // exception is caught and printed, and answerArray keeps its previous value.
                    String answers = (String) serviceSuc.getObject();
                    activity.answerArray = new JSONArray(answers);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // loadQuestions runs with code "1" even when the object was null or failed to parse.
            activity.loadQuestions();
        } else {
            onFailure(Integer.parseInt(serviceSuc.getCode()), serviceSuc.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new RiskJsonTipListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
