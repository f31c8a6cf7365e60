package com.ixvino.hsapp.activity.notification;

import android.view.View;

/**
 * Forwards clicks on the detail screen's back icon to onBackClick.
 */
class NotificationDetailBackListener extends butterknife.a.b_2 {
  final NotificationDetailActivity_ViewBinding binding;

  final NotificationDetailActivity activity;

  NotificationDetailBackListener(NotificationDetailActivity_ViewBinding binding, NotificationDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View source) {
    activity.onBackClick();
  }
}
