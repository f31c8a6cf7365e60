/*
 * Forwards a click on the risk screen's right-hand text to the activity's onRightTextClick. The
 * Butter Knife debouncing base drops rapid repeat clicks.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 右侧事件
 */

class RiskRightTextClickListener extends DebouncingOnClickListener {
    final RiskActivity_ViewBinding binding;
    final RiskActivity activity;

    RiskRightTextClickListener(RiskActivity_ViewBinding binding, RiskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRightTextClick();
    }
}
