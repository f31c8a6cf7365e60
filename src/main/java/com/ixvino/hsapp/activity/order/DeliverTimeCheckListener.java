/*
 * Decides whether leaving for an order needs a second confirmation. It compares the order's begin
 * time with now, then either requests location at once or opens a follow-up TipDialog whose
 * confirm is handled by DeliverTimeoutConfirmListener.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import com.ixvino.hsapp.dialog.TipDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class DeliverTimeCheckListener implements TipDialog.TipDialogListener {
    final OrderDetailActivity activity;

    DeliverTimeCheckListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onConfirm() {
        // beginTime must match yyyy-MM-dd HH:mm:ss. A start 20 minutes away gives 1,200,000 ms,
        // below the 1,800,000 threshold, so location is requested directly; a start already past
        // also does.
        String beginTime = this.activity.order.getBeginTime();
        try {
            // less than 30 minutes before the service starts: leave without asking
            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(beginTime).getTime() - System.currentTimeMillis() < 1800000) {
                this.activity.requestLocation();
                return;
            }
            TipDialog tipDialog = new TipDialog(this.activity, new DeliverTimeoutConfirmListener(this));
            tipDialog.setTitleText("该订单还没到服务时间，是否确认出发？");
            tipDialog.setBtnText("确认");
            tipDialog.setBtn2Text("取消");
            tipDialog.setBtn2Visibility(View.VISIBLE);
            tipDialog.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override // com.ixvino.hsapp.dialog.TipDialog.TipDialogListener
    public void onCancel() {
    }
}
