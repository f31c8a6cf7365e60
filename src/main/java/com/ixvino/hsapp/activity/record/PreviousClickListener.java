/*
 * Calls RecordActivity.onPreviousClick for each click the debouncing base class accepts; the
 * clicked view is not passed on, so the activity cannot tell which view fired.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousClickListener extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding viewBinding;

  final RecordActivity activity;

  PreviousClickListener(RecordActivity_ViewBinding viewBinding,
      RecordActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPreviousClick();
  }
}
