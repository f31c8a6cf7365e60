package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to ExtraTypeActivity.onBackClick.
 */
class ExtraTypeBackClickListener extends b_2 {

    final ExtraTypeActivity_ViewBinding binding;
    final ExtraTypeActivity activity;

    ExtraTypeBackClickListener(ExtraTypeActivity_ViewBinding binding, ExtraTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onBackClick();
    }
}
