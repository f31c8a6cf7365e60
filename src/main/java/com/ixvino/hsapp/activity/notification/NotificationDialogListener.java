/*
 * Listens to the NotificationDialog that a tap on a type-3 notification opens; both confirm and
 * cancel take no action.
 */
package com.ixvino.hsapp.activity.notification;

import com.ixvino.hsapp.dialog.NotificationDialog;

class NotificationDialogListener implements NotificationDialog.NotificationListener {
  final NotificationItemClickListener parent;

  NotificationDialogListener(NotificationItemClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void onCancel() {

  }
}
