/*
 * Debounced click handler for the submit control of the extra screen. The ButterKnife base class
 * filters rapid repeat taps, and each tap that passes calls ExtraActivity.onSubmitClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtraSubmitClickListener extends DebouncingOnClickListener {

    private final ExtraActivity_ViewBinding binding;
    private final ExtraActivity activity;
    ExtraSubmitClickListener(ExtraActivity_ViewBinding binding, ExtraActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onSubmitClick();
    }
}
