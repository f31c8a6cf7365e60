/*
 * Debounced click handler for the mentou layout of the order-finish screen. The ButterKnife base
 * class filters rapid repeat taps, and each tap that passes calls
 * OrderFinishActivity.onMentouLayoutClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishMentouClickListener extends DebouncingOnClickListener {

    private final OrderFinishActivity_ViewBinding binding;
    private final OrderFinishActivity activity;
    OrderFinishMentouClickListener(OrderFinishActivity_ViewBinding binding, OrderFinishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onMentouLayoutClick();
    }
}
