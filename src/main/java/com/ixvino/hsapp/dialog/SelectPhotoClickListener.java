/*
 * Forwards a click to onSelectClick on its TakeOrSelectPhotoDialog. The debouncing base drops any
 * click that arrives before its posted reset has run.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPhotoClickListener extends DebouncingOnClickListener {
  final TakeOrSelectPhotoDialog_ViewBinding binding;

  final TakeOrSelectPhotoDialog target;

  SelectPhotoClickListener(TakeOrSelectPhotoDialog_ViewBinding binding,
      TakeOrSelectPhotoDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSelectClick();
  }
}
