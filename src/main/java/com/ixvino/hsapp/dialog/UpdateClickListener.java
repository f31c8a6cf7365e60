/*
 * Forwards a click to onUpdateClick on its UpdateDialog. The debouncing base drops any click that
 * arrives before its posted reset runs.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateClickListener extends DebouncingOnClickListener {
  final UpdateDialog_ViewBinding binding;

  final UpdateDialog target;

  UpdateClickListener(UpdateDialog_ViewBinding binding, UpdateDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onUpdateClick();
  }
}
