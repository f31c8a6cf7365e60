/*
 * Forwards a click to onBaohuLayoutClick on its SafeDialog. The debouncing base drops any click
 * that arrives before its posted reset runs.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SafeBaohuClickListener extends DebouncingOnClickListener {
  final SafeDialog_ViewBinding binding;

  final SafeDialog target;

  SafeBaohuClickListener(SafeDialog_ViewBinding binding, SafeDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBaohuLayoutClick();
  }
}
