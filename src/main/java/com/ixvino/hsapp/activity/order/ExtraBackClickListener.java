/*
 * Debounced click handler for the back control of the extra screen: the ButterKnife base class
 * filters rapid repeat taps, and each tap that passes calls ExtraActivity.onBackClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtraBackClickListener extends DebouncingOnClickListener {

    private final ExtraActivity_ViewBinding binding;
    private final ExtraActivity activity;
    ExtraBackClickListener(ExtraActivity_ViewBinding binding, ExtraActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onBackClick();
    }
}
