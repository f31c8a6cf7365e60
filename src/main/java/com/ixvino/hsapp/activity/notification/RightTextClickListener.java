package com.ixvino.hsapp.activity.notification;

import android.view.View;

/**
 * Forwards clicks on the list screen's right header text to onRightTextClik.
 */
class RightTextClickListener extends butterknife.a.b_2 {
  final NotificationListActivity_ViewBinding binding;

  final NotificationListActivity activity;

  RightTextClickListener(NotificationListActivity_ViewBinding binding, NotificationListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View source) {
    activity.onRightTextClik();
  }
}
