/*
 * Click listener that NotificationListActivity_ViewBinding sets on the left header layout. The
 * debouncing base class calls doClick, which forwards to onLeftLayoutClick to cancel edit mode or
 * close the screen.
 */
package com.ixvino.hsapp.activity.notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftLayoutClickListener extends DebouncingOnClickListener {
  final NotificationListActivity_ViewBinding binding;

  final NotificationListActivity activity;

  LeftLayoutClickListener(NotificationListActivity_ViewBinding binding, NotificationListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onLeftLayoutClick();
  }
}
