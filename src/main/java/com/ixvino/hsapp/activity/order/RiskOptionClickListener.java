/*
 * Click handler on RiskActivity that sets serviceChoice to 0 and marks the yes icon checked and
 * the no icon unchecked.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import com.ixvino.hsapp.R;

class RiskOptionClickListener implements View.OnClickListener {
    private final RiskActivity activity;
    RiskOptionClickListener(RiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.serviceChoice = 0;
        activity.yesIcon.setImageResource(R.drawable.icon_checked2);
        activity.noIcon.setImageResource(R.drawable.icon_unchecked2);
    }
}
