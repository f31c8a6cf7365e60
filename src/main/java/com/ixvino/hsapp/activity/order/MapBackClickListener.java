/*
 * Debounced click listener that MapActivity_ViewBinding attaches to the back arrow; each accepted
 * click calls MapActivity.onBackClick, which finishes the screen.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapBackClickListener extends DebouncingOnClickListener {

    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapBackClickListener(MapActivity_ViewBinding binding, MapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
