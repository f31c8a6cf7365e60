/*
 * Debounced click listener that forwards each accepted click to
 * OrderDetailActivity.onBingliLayoutClick; the binding and activity are stored at construction.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BingliClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity_ViewBinding binding;

  final OrderDetailActivity activity;

  BingliClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class drops rapid repeat clicks before calling doClick.
   */
  @Override
  public void doClick(View view) {
    activity.onBingliLayoutClick();
  }
}
