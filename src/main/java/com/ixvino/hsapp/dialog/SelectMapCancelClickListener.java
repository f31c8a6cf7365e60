/*
 * Forwards a click to onCancalClick on its SelectMapDialog. The debouncing base drops any click
 * that arrives before its posted reset has run.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectMapCancelClickListener extends DebouncingOnClickListener {
  final SelectMapDialog_ViewBinding binding;

  final SelectMapDialog target;

  SelectMapCancelClickListener(SelectMapDialog_ViewBinding binding, SelectMapDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCancalClick();
  }
}
