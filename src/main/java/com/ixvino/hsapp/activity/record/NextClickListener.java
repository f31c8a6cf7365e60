/*
 * Sends a debounced click to RecordActivity.onNextClick and ignores the view argument, so the
 * activity method alone decides what the click does.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding viewBinding;

  final RecordActivity activity;

  NextClickListener(RecordActivity_ViewBinding viewBinding,
      RecordActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onNextClick();
  }
}
