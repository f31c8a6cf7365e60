package com.ixvino.hsapp.activity.notification;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

class NotificationPtrHandler extends in.srain.cube.views.ptr.c_2 {
  final NotificationListActivity activity;

  NotificationPtrHandler(NotificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PtrFrameLayout frame) {
    frame.g();
    activity.page++;
    if (activity.page > activity.pageCount) {
      activity.page = activity.pageCount;
    } else {
      activity.loadNotifications(false);
    }
  }

  @Override
  public void b(PtrFrameLayout frame) {
    frame.g();
    activity.page = 1;
    activity.loadNotifications(true);
  }

  @Override
  public boolean b(PtrFrameLayout frame, View content, View header) {
    return activity.refreshEnabled ? super.b(frame, content, header) : false;
  }

  @Override
  public boolean a(PtrFrameLayout frame, View content, View header) {
    return activity.refreshEnabled ? super.a(frame, content, header) : false;
  }
}
