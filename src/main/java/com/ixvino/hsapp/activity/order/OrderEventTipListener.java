/*
 * On confirm, posts an EventMessage with code 2007 to the default EventBus so that every
 * subscriber registered there receives it; cancel does nothing.
 */
package com.ixvino.hsapp.activity.order;

import app.event.EventMessage;

import com.ixvino.hsapp.dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;

class OrderEventTipListener implements TipDialog.TipDialogListener {
    final OrderDetailActivity activity;

    OrderEventTipListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EventMessage message = new EventMessage();
        message.setCode(2007);
        EventBus.getDefault().post(message);
    }

    @Override
    public void onCancel() {

    }
}
