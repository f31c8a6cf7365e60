package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to MapActivity.onDaohangClick.
 */
class MapNavClickListener extends b_2 {

    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapNavClickListener(MapActivity_ViewBinding binding, MapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onDaohangClick();
    }
}
