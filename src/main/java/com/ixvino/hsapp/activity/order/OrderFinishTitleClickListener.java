/*
 * Debounced click handler for the title control of the order-finish screen. The ButterKnife base
 * class filters rapid repeat taps, and each tap that passes calls
 * OrderFinishActivity.onHlTitleClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishTitleClickListener extends DebouncingOnClickListener {

    private final OrderFinishActivity_ViewBinding binding;
    private final OrderFinishActivity activity;
    OrderFinishTitleClickListener(OrderFinishActivity_ViewBinding binding, OrderFinishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onHlTitleClick();
    }
}
