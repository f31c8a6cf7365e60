/*
 * Debounced click handler for the cancel control of the order-cancel screen. The ButterKnife base
 * class filters rapid repeat taps, and each tap that passes calls
 * OrderCancelActivity.onCancelClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCancelCancelClickListener extends DebouncingOnClickListener {

    private final OrderCancelActivity_ViewBinding binding;
    private final OrderCancelActivity activity;
    OrderCancelCancelClickListener(OrderCancelActivity_ViewBinding binding, OrderCancelActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onCancelClick();
    }
}
