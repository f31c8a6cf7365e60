/*
 * On click, sets activity.serviceChoice to 1, shows noIcon checked and yesIcon unchecked, so the
 * pair of icons reflects this single choice.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import com.ixvino.hsapp.R;

/**
 * 风险选项点击事件
 */

class RiskOptionOneClickListener implements android.view.View.OnClickListener {
    final RiskActivity activity;

    RiskOptionOneClickListener(RiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.serviceChoice = 1;
        activity.yesIcon.setImageResource(R.drawable.icon_unchecked2);
        activity.noIcon.setImageResource(R.drawable.icon_checked2);
    }
}
