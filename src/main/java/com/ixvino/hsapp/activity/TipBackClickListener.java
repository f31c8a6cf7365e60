/*
 * Forwards a click on the view it is set on to TipActivity.onBackClick. DebouncingOnClickListener
 * drops repeat clicks that arrive before it re-enables itself on the main thread.
 */
package com.ixvino.hsapp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipBackClickListener extends DebouncingOnClickListener {

    final TipActivity_ViewBinding binding;
    final TipActivity activity;

    TipBackClickListener(TipActivity_ViewBinding binding, TipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
