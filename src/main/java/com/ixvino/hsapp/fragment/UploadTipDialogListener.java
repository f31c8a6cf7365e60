/*
 * Listener for the TipDialog that ImgUploadCallback.onFailure shows; it keeps a reference to that
 * callback.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.TipDialog;

class UploadTipDialogListener implements TipDialog.TipDialogListener {
  final ImgUploadCallback uploadCallback;

  UploadTipDialogListener(ImgUploadCallback uploadCallback) {
    this.uploadCallback = uploadCallback;
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void onCancel() {

  }
}
