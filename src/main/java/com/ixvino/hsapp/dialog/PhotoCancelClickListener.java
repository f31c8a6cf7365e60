/*
 * Calls onCancalClick on its TakeOrSelectPhotoDialog. The debouncing base ignores any click that
 * arrives before its posted reset has run on the main thread.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoCancelClickListener extends DebouncingOnClickListener {
  final TakeOrSelectPhotoDialog_ViewBinding binding;

  final TakeOrSelectPhotoDialog target;

  PhotoCancelClickListener(TakeOrSelectPhotoDialog_ViewBinding binding,
      TakeOrSelectPhotoDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCancalClick();
  }
}
