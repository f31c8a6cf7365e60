/*
 * Pull handler for the notification list. Pulling down reloads page 1, pulling up requests the
 * next page, and both gestures are blocked while refreshEnabled is false.
 */
package com.ixvino.hsapp.activity.notification;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class NotificationPtrHandler extends PtrDefaultHandler2 {
  final NotificationListActivity activity;

  NotificationPtrHandler(NotificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreBegin(PtrFrameLayout frame) {
    // The frame's indicator closes at once, and the progress HUD shown by loadNotifications covers
    // the wait.
    frame.refreshComplete();
    activity.page++;
    // Past the last page the increment is undone and no request is sent. With pageCount 3, page 3
    // becomes 4 and then 3 again, while page 2 becomes 3 and loads.
    if (activity.page > activity.pageCount) {
      activity.page = activity.pageCount;
    } else {
      activity.loadNotifications(false);
    }
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    frame.refreshComplete();
    activity.page = 1;
    activity.loadNotifications(true);
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return activity.refreshEnabled ? super.checkCanDoRefresh(frame, content, header) : false;
  }

  @Override
  public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
    return activity.refreshEnabled ? super.checkCanDoLoadMore(frame, content, header) : false;
  }
}
