/*
 * Delivers a click on the bound view to RecordActivity.onRightTextClick after the debouncing base
 * class has filtered out taps that repeat within the same main-thread cycle.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightTextClickListener extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding viewBinding;

  final RecordActivity activity;

  RightTextClickListener(RecordActivity_ViewBinding viewBinding,
      RecordActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRightTextClick();
  }
}
