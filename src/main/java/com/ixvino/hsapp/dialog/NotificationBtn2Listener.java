/*
 * Forwards a click to NotificationDialog.onBtn2Click(); the debouncing base class drops clicks
 * arriving before its shared flag is reset on the main thread.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationBtn2Listener extends DebouncingOnClickListener {
  final NotificationDialog_ViewBinding binding;

  final NotificationDialog dialog;

  NotificationBtn2Listener(NotificationDialog_ViewBinding binding, NotificationDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onBtn2Click();
  }
}
