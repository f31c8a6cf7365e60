/*
 * Forwards a click on the control screen's back button to the activity's onBackClick. The Butter
 * Knife debouncing base ignores a second click that arrives in quick succession.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮点击事件
 */

class ExtraControlBackClickListener extends DebouncingOnClickListener {
    final ExtraControlActivity_ViewBinding binding;
    final ExtraControlActivity activity;

    ExtraControlBackClickListener(ExtraControlActivity_ViewBinding binding, ExtraControlActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
