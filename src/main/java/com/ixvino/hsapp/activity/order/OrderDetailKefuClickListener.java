package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to OrderDetailActivity.onKefuLayoutClick.
 */
class OrderDetailKefuClickListener extends b_2 {

    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity activity;

    OrderDetailKefuClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onKefuLayoutClick();
    }
}
