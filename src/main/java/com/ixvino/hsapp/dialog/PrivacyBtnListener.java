/*
 * Forwards a click to PrivacyDialog.onBtnClick(); the debouncing base class drops clicks arriving
 * before its shared flag is reset on the main thread.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyBtnListener extends DebouncingOnClickListener {
  final PrivacyDialog_ViewBinding binding;

  final PrivacyDialog dialog;

  PrivacyBtnListener(PrivacyDialog_ViewBinding binding, PrivacyDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onBtnClick();
  }
}
