/*
 * Listens to the tip dialog that NotificationListCallback shows when loading the list fails;
 * confirm and cancel take no action.
 */
package com.ixvino.hsapp.activity.notification;

import com.ixvino.hsapp.dialog.TipDialog;

class ListErrorDialogListener implements TipDialog.TipDialogListener {
  final NotificationListCallback parent;

  ListErrorDialogListener(NotificationListCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void onCancel() {

  }
}
