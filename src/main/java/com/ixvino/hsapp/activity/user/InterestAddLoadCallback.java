/*
 * Handles the interest-list response on the add-interests screen. On code "1" it rebuilds the
 * activity's interests as selectable beans, ticks every bean whose id matches one in the already
 * chosen list, hands the list to the adapter and reveals the list view if it was gone. Any other
 * code is parsed as an int and its message is shown in a TipDialog through onFailure, and onFinish
 * dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;
import android.view.View;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.bean.InterestBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Interest;

class InterestAddLoadCallback extends ResultSubscriber<Interest> {
    final InterestAddActivity activity;

    InterestAddLoadCallback(InterestAddActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Interest interest) {
        // Only the exact string "1" counts as success; any other code must be numeric, or parseInt
        // throws NumberFormatException.
        if (interest.getCode().equals("1")) {
            // Clearing first makes a repeated load replace the list rather than append to it; a
            // null object leaves the list empty.
            activity.interests.clear();
            if (interest.getObject() != null)
            for (Interest.ObjectBean objectBean : interest.getObject()) {
                InterestBean interestBean = new InterestBean();
                interestBean.setId(objectBean.getId());
                interestBean.setName(objectBean.getService_name());
                interestBean.setCanSelect(true);
                activity.interests.add(interestBean);
            }
            // pre-select the interests that were already chosen
            if (activity.interestList != null && activity.interestList.getInterestBeanList() != null && activity.interestList.getInterestBeanList().size() > 0)
                for (InterestBean interestBean : activity.interests)
                    for (InterestBean chosenBean : activity.interestList.getInterestBeanList())
                        if (interestBean.getId().equals(chosenBean.getId()))
                            interestBean.setSelect(true);
            // The list is rebound only after the selection pass, so the first draw already shows
            // the chosen interests ticked.
            activity.adapter.setNewData(activity.interests);
            if (activity.recyclerView.getVisibility() == View.GONE)
                activity.recyclerView.setVisibility(View.VISIBLE);
        } else onFailure(Integer.parseInt(interest.getCode()), interest.getMessage());
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new InterestAddTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
