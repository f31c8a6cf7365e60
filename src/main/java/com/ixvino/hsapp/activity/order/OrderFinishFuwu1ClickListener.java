/*
 * Debounced click handler for the first service-photo layout of the order-finish screen. The
 * ButterKnife base class filters rapid repeat taps, and each tap that passes calls
 * onFuwu1LayoutClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishFuwu1ClickListener extends DebouncingOnClickListener {

    private final OrderFinishActivity_ViewBinding binding;
    private final OrderFinishActivity activity;
    OrderFinishFuwu1ClickListener(OrderFinishActivity_ViewBinding binding, OrderFinishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onFuwu1LayoutClick();
    }
}
