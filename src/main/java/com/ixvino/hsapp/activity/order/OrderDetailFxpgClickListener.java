package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to OrderDetailActivity.onFxpgLayoutClick.
 */
class OrderDetailFxpgClickListener extends b_2 {

    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity activity;

    OrderDetailFxpgClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onFxpgLayoutClick();
    }
}
