package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to ExtraTypeActivity.onBzhcClick.
 */
class ExtraTypeBzhcClickListener extends b_2 {

    final ExtraTypeActivity activity;
    final ExtraTypeActivity_ViewBinding binding;

    ExtraTypeBzhcClickListener(ExtraTypeActivity_ViewBinding binding, ExtraTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onBzhcClick();
    }
}
