/*
 * Receives the buttons of an order detail error tip dialog; neither confirm nor cancel triggers
 * any action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 订单详情错误弹窗提示
 */

class OrderDetailTipListener implements TipDialog.TipDialogListener {
    final OrderDetailActivity activity;

    OrderDetailTipListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
