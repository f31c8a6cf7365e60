/*
 * Debounced click handler for the submit control of the order-finish screen. The ButterKnife base
 * class filters rapid repeat taps, and each tap that passes calls
 * OrderFinishActivity.onSubmitClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishSubmitClickListener extends DebouncingOnClickListener {

    private final OrderFinishActivity_ViewBinding binding;
    private final OrderFinishActivity activity;
    OrderFinishSubmitClickListener(OrderFinishActivity_ViewBinding binding, OrderFinishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onSubmitClick();
    }
}
