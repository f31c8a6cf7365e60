package com.ixvino.hsapp.activity.notification;

import android.view.View;

/**
 * Forwards clicks on the list screen's left header area to onLeftLayoutClick.
 */
class LeftLayoutClickListener extends butterknife.a.b_2 {
  final NotificationListActivity_ViewBinding binding;

  final NotificationListActivity activity;

  LeftLayoutClickListener(NotificationListActivity_ViewBinding binding, NotificationListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View source) {
    activity.onLeftLayoutClick();
  }
}
