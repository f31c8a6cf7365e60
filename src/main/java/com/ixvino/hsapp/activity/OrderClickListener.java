/*
 * Forwards a click on the view it is set on to MainActivity.onOrderLayoutClick.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
 * main thread.
 */
package com.ixvino.hsapp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    OrderClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onOrderLayoutClick();
    }
}
