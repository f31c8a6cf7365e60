/*
 * Hands a debounced tap on to OrderAppealActivity.onCancelClick. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main thread,
 * has run.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderAppealCancelListener extends DebouncingOnClickListener {
  final OrderAppealActivity_ViewBinding binding;
  final OrderAppealActivity activity;

  OrderAppealCancelListener(OrderAppealActivity_ViewBinding binding, OrderAppealActivity activity
      ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A rapid double tap reaches the activity only once.
    this.activity.onCancelClick();
  }
}
