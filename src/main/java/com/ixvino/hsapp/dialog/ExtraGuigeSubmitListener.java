package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to ExtraGuigeDialog.onSubmitClick(); the debouncing base class drops clicks
 * arriving before its shared flag is reset on the main thread.
 */
class ExtraGuigeSubmitListener extends DebouncingOnClickListener {
  final ExtraGuigeDialog_ViewBinding binding;

  final ExtraGuigeDialog dialog;

  ExtraGuigeSubmitListener(ExtraGuigeDialog_ViewBinding binding, ExtraGuigeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onSubmitClick();
  }
}
