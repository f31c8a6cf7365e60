/*
 * Debounced click handler for the right-hand title text of the extra screen. The ButterKnife base
 * class filters rapid repeat taps, and each tap that passes calls ExtraActivity.onRightTextClick.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtraRightTextClickListener extends DebouncingOnClickListener {

    private final ExtraActivity_ViewBinding binding;
    private final ExtraActivity activity;
    ExtraRightTextClickListener(ExtraActivity_ViewBinding binding, ExtraActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onRightTextClick();
    }
}
