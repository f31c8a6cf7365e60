/*
 * Debounced click listener for the order detail screen that forwards each accepted click on its
 * view to OrderDetailActivity.onFxpgLayoutClick, dropping quick repeat taps.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailFxpgClickListener extends DebouncingOnClickListener {

    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity activity;

    OrderDetailFxpgClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFxpgLayoutClick();
    }
}
