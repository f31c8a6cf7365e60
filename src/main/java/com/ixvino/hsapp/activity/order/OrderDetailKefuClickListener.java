/*
 * Debounced click listener for the order detail screen that forwards each accepted click on its
 * view to OrderDetailActivity.onKefuLayoutClick, dropping quick repeat taps.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailKefuClickListener extends DebouncingOnClickListener {

    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity activity;

    OrderDetailKefuClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onKefuLayoutClick();
    }
}
