/*
 * Listens to the tip dialog that DeleteNotificationsCallback shows after a failed delete; its
 * confirm and cancel handlers take no action.
 */
package com.ixvino.hsapp.activity.notification;

import com.ixvino.hsapp.dialog.TipDialog;

class DeleteErrorDialogListener implements TipDialog.TipDialogListener {
  final DeleteNotificationsCallback parent;

  DeleteErrorDialogListener(DeleteNotificationsCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void onCancel() {

  }
}
