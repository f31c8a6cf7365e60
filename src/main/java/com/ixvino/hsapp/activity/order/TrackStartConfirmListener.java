package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 确定出发事件
 */

class TrackStartConfirmListener implements TipDialog.TipDialogListener {
    final TrackStartCallback owner;

    TrackStartConfirmListener(TrackStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // -1 marks that no order id was passed in; then the current order is reloaded, or
        // nothing if there is none.
        if (owner.orderId != -1) {
            owner.activity.orderPresenter.getOrderDetail(owner.orderId);
        } else {
            if (owner.activity.order != null) {
                owner.activity.orderPresenter.getOrderDetail(owner.activity.order.getId());
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
