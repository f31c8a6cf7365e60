/*
 * Forwards a click on the payment-success screen's submit button to the activity's onSubmitClick.
 * The Butter Knife debouncing base drops rapid repeat clicks.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 提交按钮点击事件
 */

class ExtraPaySucSubmitClickListener extends DebouncingOnClickListener {
    final ExtraPaySucActivity_ViewBinding binding;
    final ExtraPaySucActivity activity;

    ExtraPaySucSubmitClickListener(ExtraPaySucActivity_ViewBinding binding, ExtraPaySucActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSubmitClick();
    }
}
