/*
 * Debounced ButterKnife click listener that ExtraTypeActivity_ViewBinding can attach to the back
 * view; each accepted click calls ExtraTypeActivity.onBackClick, and repeat taps before the
 * debounce resets are dropped.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtraTypeBackClickListener extends DebouncingOnClickListener {

    final ExtraTypeActivity_ViewBinding binding;
    final ExtraTypeActivity activity;

    ExtraTypeBackClickListener(ExtraTypeActivity_ViewBinding binding, ExtraTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
