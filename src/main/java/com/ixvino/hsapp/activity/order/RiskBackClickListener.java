/*
 * Forwards a click on the risk screen's back button to the activity's onBackClick. The Butter
 * Knife debouncing base drops rapid repeat clicks.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回事件
 */

class RiskBackClickListener extends DebouncingOnClickListener {
    final RiskActivity_ViewBinding binding;
    final RiskActivity activity;

    RiskBackClickListener(RiskActivity_ViewBinding binding, RiskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
