/*
 * Shows the risk question list in RiskActivity. With code "1", a null object shows the no-data
 * layout and hides the list and the right text; a non-null object stores the questions, binds
 * them, and shows the list and the right text. Other codes show a TipDialog. onFinish dismisses
 * the HUD and then calls fillAnswers.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.view.View;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.RiskList;

import app.net.ResultSubscriber;

class RiskListCallback extends ResultSubscriber<RiskList> {
    final RiskActivity activity;

    RiskListCallback(RiskActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(RiskList result) {
        if (result.getCode().equals("1")) {
            // Only null counts as no data; an empty list takes the else branch and shows an empty
            // recycler view with the right text visible.
            if (result.getObject() == null) {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
                activity.rightTextView.setVisibility(View.GONE);

            } else {
                activity.questions = result.getObject();
                activity.adapter.setNewData(activity.questions);
                activity.noDataLayout.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.rightTextView.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-numeric code makes parseInt throw NumberFormatException.
            onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new RiskListTipListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
        // fillAnswers sits in onFinish rather than onSuccess, so it is not limited to the code "1"
        // branch.
        activity.fillAnswers();
    }
}
