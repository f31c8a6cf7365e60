/*
 * Debounced click handler for the submit control of the order-cancel screen. The ButterKnife base
 * class filters rapid repeat taps, and each tap that passes calls
 * OrderCancelActivity.onSubmitClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCancelSubmitClickListener extends DebouncingOnClickListener {

    private final OrderCancelActivity_ViewBinding binding;
    private final OrderCancelActivity activity;
    OrderCancelSubmitClickListener(OrderCancelActivity_ViewBinding binding, OrderCancelActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onSubmitClick();
    }
}
