/*
 * Forwards a click on the materials screen's right-hand text to the activity's onRightTextClick.
 * The Butter Knife debouncing base ignores a second click that arrives in quick succession.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 右侧事件
 */

class ExtraMaterialsRightTextClickListener extends DebouncingOnClickListener {
    final ExtraMaterialsActivity_ViewBinding binding;
    final ExtraMaterialsActivity activity;

    ExtraMaterialsRightTextClickListener(ExtraMaterialsActivity_ViewBinding binding, ExtraMaterialsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRightTextClick();
    }
}
