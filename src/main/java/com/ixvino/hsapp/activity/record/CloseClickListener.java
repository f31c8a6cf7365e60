/*
 * Forwards a click on whatever view it is set on to RecordActivity.onCloseClick; ButterKnife's
 * debouncing base class first drops repeat clicks that arrive before its re-enable post runs.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding viewBinding;

  final RecordActivity activity;

  CloseClickListener(RecordActivity_ViewBinding viewBinding,
      RecordActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCloseClick();
  }
}
