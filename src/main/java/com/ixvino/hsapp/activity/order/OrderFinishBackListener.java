/*
 * Debounced click handler for the back control of the order-finish screen. The ButterKnife base
 * class filters rapid repeat taps, and each tap that passes calls OrderFinishActivity.onBackClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishBackListener extends DebouncingOnClickListener {

    private final OrderFinishActivity_ViewBinding binding;
    private final OrderFinishActivity activity;
    OrderFinishBackListener(OrderFinishActivity_ViewBinding binding, OrderFinishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onBackClick();
    }
}
