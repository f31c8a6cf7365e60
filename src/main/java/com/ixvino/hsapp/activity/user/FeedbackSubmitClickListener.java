/*
 * Routes a debounced click to the feedback activity's submit handler; the ButterKnife debouncing
 * base class ignores further clicks that arrive before it re-enables itself.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitClickListener extends DebouncingOnClickListener {

  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;

  FeedbackSubmitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onSubmitClick();
  }
}
