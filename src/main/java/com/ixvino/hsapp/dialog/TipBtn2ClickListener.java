/*
 * Forwards a click to onBtn2Click on its TipDialog. The debouncing base drops any click that
 * arrives before its posted reset runs.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipBtn2ClickListener extends DebouncingOnClickListener {
  final TipDialog_ViewBinding binding;

  final TipDialog target;

  TipBtn2ClickListener(TipDialog_ViewBinding binding, TipDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBtn2Click();
  }
}
