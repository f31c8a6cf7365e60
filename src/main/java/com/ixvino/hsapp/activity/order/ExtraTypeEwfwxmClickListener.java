/*
 * Debounced ButterKnife click listener that forwards each accepted click on its view to
 * ExtraTypeActivity.onEwfwxmClick; rapid repeat taps before the debounce resets are ignored.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtraTypeEwfwxmClickListener extends DebouncingOnClickListener {

    final ExtraTypeActivity activity;
    final ExtraTypeActivity_ViewBinding binding;

    ExtraTypeEwfwxmClickListener(ExtraTypeActivity_ViewBinding binding, ExtraTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onEwfwxmClick();
    }
}
