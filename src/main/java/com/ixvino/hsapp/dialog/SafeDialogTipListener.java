/*
 * Connects a TipDialog to SafeDialog: confirm invokes SafeDialog's listener when one is set, and
 * cancel does nothing.
 */
package com.ixvino.hsapp.dialog;

class SafeDialogTipListener implements TipDialog.TipDialogListener {
  final SafeDialog dialog;

  SafeDialogTipListener(SafeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onConfirm() {
    if (this.dialog.listener != null) {
      this.dialog.listener.onAction();
    }

  }
}
