/*
 * Routes an accepted click to LoginActivity.onBackClick; ButterKnife's debouncing base drops taps
 * that repeat before its main-thread re-enable runs.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBackListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding viewBinding;

  final LoginActivity activity;

  LoginBackListener(LoginActivity_ViewBinding viewBinding,
      LoginActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
