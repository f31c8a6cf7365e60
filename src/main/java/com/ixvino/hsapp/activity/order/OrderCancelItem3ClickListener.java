/*
 * Debounced click handler for the third item layout of the order-cancel screen. The ButterKnife
 * base class filters rapid repeat taps, and each tap that passes calls
 * OrderCancelActivity.onItem3LayoutClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCancelItem3ClickListener extends DebouncingOnClickListener {

    private final OrderCancelActivity_ViewBinding binding;
    private final OrderCancelActivity activity;
    OrderCancelItem3ClickListener(OrderCancelActivity_ViewBinding binding, OrderCancelActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onItem3LayoutClick();
    }
}
