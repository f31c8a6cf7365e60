/*
 * Routes a debounced click on the interest screen's right-hand text to the activity's
 * onRightTextClick, with the ButterKnife base class dropping rapid repeat clicks.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterestRightTextClickListener extends DebouncingOnClickListener {

  final InterestActivity_ViewBinding binding;
  final InterestActivity activity;

  InterestRightTextClickListener(InterestActivity_ViewBinding binding, InterestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onRightTextClick();
  }
}
