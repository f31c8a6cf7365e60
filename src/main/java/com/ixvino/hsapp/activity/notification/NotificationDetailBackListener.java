/*
 * Click listener that NotificationDetailActivity_ViewBinding sets on the header's left icon. The
 * debouncing base class calls doClick, which runs onBackClick; that finishes the screen, first
 * opening MainActivity for pushed messages.
 */
package com.ixvino.hsapp.activity.notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationDetailBackListener extends DebouncingOnClickListener {
  final NotificationDetailActivity_ViewBinding binding;

  final NotificationDetailActivity activity;

  NotificationDetailBackListener(NotificationDetailActivity_ViewBinding binding, NotificationDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onBackClick();
  }
}
