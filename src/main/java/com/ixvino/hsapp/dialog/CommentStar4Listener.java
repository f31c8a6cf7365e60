/*
 * Forwards a click to CommentDialog.onStar4Click(); the debouncing base class drops clicks
 * arriving before its shared flag is reset on the main thread.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentStar4Listener extends DebouncingOnClickListener {
  final CommentDialog_ViewBinding binding;

  final CommentDialog dialog;

  CommentStar4Listener(CommentDialog_ViewBinding binding, CommentDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onStar4Click();
  }
}
