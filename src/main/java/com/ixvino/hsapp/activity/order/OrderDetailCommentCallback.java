/*
 * Handles the reply to posting a comment from OrderDetailActivity. Code "1" closes the comment
 * dialog if one exists, marks the order as commented, relabels the third button and reloads the
 * comments for the order id given at construction. Any other code shows the server message in a
 * TipDialog, and onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

class OrderDetailCommentCallback extends app.net.ResultSubscriber<ServiceSuc> {

    private final OrderDetailActivity activity;
    private final long orderId;
    OrderDetailCommentCallback(OrderDetailActivity activity, Context applicationContext, long orderId) {
        super(applicationContext);
        this.activity = activity;
        this.orderId = orderId;
    }


    @Override
    public void onSuccess(ServiceSuc result) {
        if (result.getCode().equals("1")) {
            if (activity.commentDialog != null) {
                activity.commentDialog.dismiss();
            }
            activity.order.setCommentUser(1);
            activity.btn3View.setText("已评价");
            // Uses the id captured at construction rather than reading one from the activity.
            activity.loadOrderComment(orderId);
        } else {
            // Assumes the code is numeric; parseInt throws NumberFormatException otherwise.
            onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new OrderDetailCommentTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
