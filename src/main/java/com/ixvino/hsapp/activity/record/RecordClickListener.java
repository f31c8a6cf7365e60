/*
 * Turns an accepted click into a call to RecordActivity.onRecordClick; clicks landing while
 * ButterKnife's shared debounce flag is off are dropped before doClick.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding viewBinding;

  final RecordActivity activity;

  RecordClickListener(RecordActivity_ViewBinding viewBinding,
      RecordActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRecordClick();
  }
}
