/*
 * Forwards a click on the materials screen's back button to the activity's onBackClick. The Butter
 * Knife debouncing base ignores a second click that arrives in quick succession.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回事件
 */

class ExtraMaterialsBackClickListener extends DebouncingOnClickListener {
    final ExtraMaterialsActivity_ViewBinding binding;
    final ExtraMaterialsActivity activity;

    ExtraMaterialsBackClickListener(ExtraMaterialsActivity_ViewBinding binding, ExtraMaterialsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
