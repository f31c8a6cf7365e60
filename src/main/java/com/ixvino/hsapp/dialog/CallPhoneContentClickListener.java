/*
 * Forwards a click on the call-phone dialog's content view to onContentCLick(); the debouncing
 * base class drops repeat clicks until its posted reset runs.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallPhoneContentClickListener extends DebouncingOnClickListener {
  final CallPhoneDialog_ViewBinding binding;

  final CallPhoneDialog dialog;

  CallPhoneContentClickListener(CallPhoneDialog_ViewBinding binding, CallPhoneDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onContentCLick();
  }
}
