/*
 * Forwards a click to RecordNewDialog.onBtn2Click(); the debouncing base class drops clicks
 * arriving before its shared flag is reset on the main thread.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordNewBtn2Listener extends DebouncingOnClickListener {
  final RecordNewDialog_ViewBinding binding;

  final RecordNewDialog dialog;

  RecordNewBtn2Listener(RecordNewDialog_ViewBinding binding, RecordNewDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onBtn2Click();
  }
}
