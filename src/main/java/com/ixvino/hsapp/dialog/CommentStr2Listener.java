/*
 * Forwards a click to CommentDialog.onStr2Click(); the debouncing base class drops clicks arriving
 * before its shared flag is reset on the main thread.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentStr2Listener extends DebouncingOnClickListener {
  final CommentDialog_ViewBinding binding;

  final CommentDialog dialog;

  CommentStr2Listener(CommentDialog_ViewBinding binding, CommentDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onStr2Click();
  }
}
