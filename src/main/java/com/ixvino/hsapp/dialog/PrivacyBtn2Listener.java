/*
 * Forwards a click to PrivacyDialog.onBtn2Click(); the debouncing base class drops clicks arriving
 * before its shared flag is reset on the main thread.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyBtn2Listener extends DebouncingOnClickListener {
  final PrivacyDialog_ViewBinding binding;

  final PrivacyDialog dialog;

  PrivacyBtn2Listener(PrivacyDialog_ViewBinding binding, PrivacyDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onBtn2Click();
  }
}
