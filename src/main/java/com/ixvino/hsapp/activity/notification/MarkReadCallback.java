/*
 * Receives the result of markRead. The row is already shown as read before this runs, and neither
 * a non-"1" code nor a failure changes that or shows anything.
 */
package com.ixvino.hsapp.activity.notification;

import android.content.Context;

import com.ixvino.hsapp.gson.ServiceSuc;

import app.net.ResultSubscriber;

class MarkReadCallback extends ResultSubscriber<ServiceSuc> {
  final NotificationListActivity activity;

  MarkReadCallback(NotificationListActivity activity,
      Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * markRead shows no HUD, so there is nothing to dismiss here.
   */
  @Override
  public void onFinish() {

  }

  @Override
  public void onSuccess(ServiceSuc result) {
    if (!result.getCode().equals("1")) {
      onFailure(Integer.parseInt(result.getCode()), result.getMessage());
    }
  }

  @Override
  public void onFailure(int errorCode, String msg) {

  }
}
