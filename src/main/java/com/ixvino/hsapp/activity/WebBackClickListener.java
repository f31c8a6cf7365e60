package com.ixvino.hsapp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops rapid repeat clicks, so onBackClick fires once per tap.
 */
class WebBackClickListener extends DebouncingOnClickListener {

    final WebActivity_ViewBinding binding;
    final WebActivity activity;

    WebBackClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
