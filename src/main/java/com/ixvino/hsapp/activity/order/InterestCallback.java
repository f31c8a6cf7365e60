/*
 * Handles the interest list reply for ExtraServiceActivity. A code of "1" rebuilds the activity's
 * interests from each item's id and service_name, gives them to the adapter and shows the list.
 * Any other code goes to onFailure, which shows the message in a TipDialog. onFinish hides the
 * progress indicator.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.view.View;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.bean.InterestBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Interest;

class InterestCallback extends ResultSubscriber<Interest> {
    final ExtraServiceActivity activity;

    InterestCallback(ExtraServiceActivity extraServiceActivity, Context context) {
        super(context);
        this.activity = extraServiceActivity;
    }

    @Override // app.net.ResultSubscriber
    public void onSuccess(Interest interest) {
        if (interest.getCode().equals("1")) {
            // Clearing first means a repeated load replaces the list rather than appending
            // duplicates.
            this.activity.interests.clear();
            for (Interest.ObjectBean objectBean : interest.getObject()) {
                InterestBean interestBean = new InterestBean();
                interestBean.setId(objectBean.getId());
                interestBean.setName(objectBean.getService_name());
                this.activity.interests.add(interestBean);
            }
            this.activity.adapter.setNewData(this.activity.interests);
            // The hidden list is revealed once data arrives.
            if (this.activity.recyclerView.getVisibility() == View.GONE) {
                this.activity.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // The server's code string is parsed into the integer failure code.
        onFailure(Integer.parseInt(interest.getCode()), interest.getMessage());
    }

    @Override // app.net.ResultSubscriber
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(this.activity, new InterestTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override // app.net.ResultSubscriber
    public void onFinish() {
        this.activity.progressHud.dismiss();
    }
}
