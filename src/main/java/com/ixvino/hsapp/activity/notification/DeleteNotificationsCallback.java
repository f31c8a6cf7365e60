/*
 * Receives the result of the delete request sent by NotificationListActivity.deleteNotifications.
 * A response code of "1" leaves edit mode and reloads the list from page 1. Any other code, and
 * any reported failure, shows the server message in a tip dialog.
 */
package com.ixvino.hsapp.activity.notification;

import android.content.Context;
import android.view.View;

import com.ixvino.hsapp.bean.NotificationList;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

import app.net.ResultSubscriber;

class DeleteNotificationsCallback extends ResultSubscriber<ServiceSuc> {
  final NotificationListActivity activity;

  DeleteNotificationsCallback(NotificationListActivity activity,
      Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // Dismisses the progress HUD that deleteNotifications showed before sending.
    activity.progressHud.dismiss();
  }

  @Override
  public void onSuccess(ServiceSuc result) {
    if (result.getCode().equals("1")) {
      // On success, edit mode ends the same way as in onLeftLayoutClick, and then the list reloads
      // from page 1 and replaces all rows.
      if (activity.editing) {
        for (NotificationList info : activity.notifications) {
          info.setState(0);
        }
        activity.adapter.setNewData(activity.notifications);
        activity.leftIconView.setVisibility(View.VISIBLE);
        activity.leftTextView.setVisibility(View.GONE);
        activity.editing = false;
        activity.refreshEnabled = true;
      }
      activity.page = 1;
      activity.loadNotifications(true);
    } else {
      // A code other than "1" is parsed as an int and sent down the same dialog path as a reported
      // failure.
      onFailure(Integer.parseInt(result.getCode()), result.getMessage());
    }
  }

  @Override
  public void onFailure(int errorCode, String msg) {
    TipDialog dialog = new TipDialog(activity, new DeleteErrorDialogListener(this));
    dialog.setTitleText(msg);
    dialog.show();
  }
}
