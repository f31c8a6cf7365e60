/*
 * Routes a debounced click to the interest activity's back handler, with the ButterKnife base
 * class discarding repeat clicks that arrive before it re-enables itself.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterestBackClickListener extends DebouncingOnClickListener {

  final InterestActivity_ViewBinding binding;
  final InterestActivity activity;

  InterestBackClickListener(InterestActivity_ViewBinding binding, InterestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onBackClick();
  }
}
