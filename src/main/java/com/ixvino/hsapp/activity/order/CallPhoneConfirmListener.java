/*
 * Reacts to the call-phone dialog's confirm button by asking OrderDetailActivity to load a privacy
 * phone number for the id of the order it currently holds.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.CallPhoneDialog;

class CallPhoneConfirmListener implements CallPhoneDialog.ConfirmListener {
    final OrderDetailActivity activity;

    CallPhoneConfirmListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override // com.ixvino.hsapp.dialog.CallPhoneDialog.ConfirmListener
    public void onConfirm() {
        OrderDetailActivity orderDetailActivity = this.activity;
        orderDetailActivity.loadPrivacyPhone(orderDetailActivity.order.getId());
    }
}
