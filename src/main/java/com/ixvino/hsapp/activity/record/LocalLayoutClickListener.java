/*
 * Passes each accepted click to RecordActivity.onLocalLayoutClick; the debouncing base class calls
 * doClick only when no other debounced click is still pending on the main thread.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalLayoutClickListener extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding viewBinding;

  final RecordActivity activity;

  LocalLayoutClickListener(RecordActivity_ViewBinding viewBinding,
      RecordActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLocalLayoutClick();
  }
}
