/*
 * Click listener for the appeal screen that forwards each click to
 * OrderAppealActivity.onBackClick; the binding and activity are stored at construction.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealBackClickListener extends DebouncingOnClickListener {
  final OrderAppealActivity_ViewBinding binding;

  final OrderAppealActivity activity;

  AppealBackClickListener(OrderAppealActivity_ViewBinding binding, OrderAppealActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double tap
   * runs onBackClick once.
   */
  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
