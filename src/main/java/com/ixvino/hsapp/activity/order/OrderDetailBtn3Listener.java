/*
 * Routes a debounced tap to OrderDetailActivity.onBtn3Click. Clicks that arrive before the base
 * listener's posted re-enable are dropped.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBtn3Listener extends DebouncingOnClickListener {
  final OrderDetailActivity_ViewBinding binding;
  final OrderDetailActivity activity;

  OrderDetailBtn3Listener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity
      ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps call the activity only once.
    this.activity.onBtn3Click();
  }
}
