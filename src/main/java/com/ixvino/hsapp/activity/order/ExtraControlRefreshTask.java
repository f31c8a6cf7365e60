/*
 * Runnable that triggers one extra-payment status query on the control activity each time it runs.
 */
package com.ixvino.hsapp.activity.order;

/**
 * 支付状态轮询
 */

class ExtraControlRefreshTask implements Runnable {
    final ExtraControlActivity activity;

    ExtraControlRefreshTask(ExtraControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.queryExtraPayment();
    }
}
