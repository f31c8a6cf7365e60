/*
 * Debounced click listener that forwards each accepted click to onStep2LayoutClick on the
 * NurseVerifyActivity given at construction, and also keeps the binding passed with it.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Step2ClickListener extends DebouncingOnClickListener {
  final NurseVerifyActivity_ViewBinding binding;
  final NurseVerifyActivity target;
  Step2ClickListener(NurseVerifyActivity_ViewBinding binding, NurseVerifyActivity target) {
    this.binding = binding;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
    this.target.onStep2LayoutClick();
  }
}
