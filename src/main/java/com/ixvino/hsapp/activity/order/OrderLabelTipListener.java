/*
 * Receives the buttons of the comment-label error tip dialog; neither confirm nor cancel triggers
 * any action.
 */
package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.TipDialog;

/**
 * 请求评价标签信息错误弹框事件
 */

class OrderLabelTipListener implements TipDialog.TipDialogListener {
    final OrderLabelCallback owner;

    OrderLabelTipListener(OrderLabelCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
