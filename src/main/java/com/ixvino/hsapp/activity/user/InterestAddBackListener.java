/*
 * Hands a debounced click to InterestAddActivity.onBackClick; repeat taps arriving before
 * ButterKnife re-enables clicks on the main thread never reach the activity.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterestAddBackListener extends DebouncingOnClickListener {
  final InterestAddActivity_ViewBinding viewBinding;

  final InterestAddActivity activity;

  InterestAddBackListener(InterestAddActivity_ViewBinding viewBinding,
      InterestAddActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
