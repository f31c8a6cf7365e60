/*
 * Fills the interest screen from the interest response. On code "1" each returned item becomes a
 * bean holding its id and service name, the beans go into the activity's interests list and to the
 * adapter, and the list view is made visible if it was gone. Other codes go to onFailure, which
 * shows the message in a TipDialog, and onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;
import android.view.View;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.bean.InterestBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Interest;

class InterestLoadCallback extends ResultSubscriber<Interest> {
    final InterestActivity activity;

    InterestLoadCallback(InterestActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Interest interest) {
        if (interest.getCode().equals("1")) {
            // A null object keeps the previous items and adapter data untouched, unlike the add
            // screen, which clears first.
            if (interest.getObject() != null) {
                activity.interests.clear();
                for (Interest.ObjectBean objectBean : interest.getObject()) {
                    InterestBean interestBean = new InterestBean();
                    interestBean.setId(objectBean.getId());
                    interestBean.setName(objectBean.getService_name());
                    activity.interests.add(interestBean);
                }
                activity.adapter.setNewData(activity.interests);
            }
            if (activity.recyclerView.getVisibility() == View.GONE)
                activity.recyclerView.setVisibility(View.VISIBLE);
        } else onFailure(Integer.parseInt(interest.getCode()), interest.getMessage());
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new InterestTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
