/*
 * Routes a debounced tap to OrderAppealActivity.onItem3LayoutClick. Clicks that arrive before the
 * base listener's posted re-enable are dropped.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderAppealItem3Listener extends DebouncingOnClickListener {
  final OrderAppealActivity_ViewBinding binding;
  final OrderAppealActivity activity;

  OrderAppealItem3Listener(OrderAppealActivity_ViewBinding binding, OrderAppealActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps call the activity only once.
    this.activity.onItem3LayoutClick();
  }
}
