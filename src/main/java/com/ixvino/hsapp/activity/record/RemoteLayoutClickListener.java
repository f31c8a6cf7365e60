/*
 * Forwards a debounced click to RecordActivity.onRemoteLayoutClick; because the debounce flag is
 * shared, a click on another debounced view just before can swallow this one.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemoteLayoutClickListener extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding viewBinding;

  final RecordActivity activity;

  RemoteLayoutClickListener(RecordActivity_ViewBinding viewBinding,
      RecordActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRemoteLayoutClick();
  }
}
