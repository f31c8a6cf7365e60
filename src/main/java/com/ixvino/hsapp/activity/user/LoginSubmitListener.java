/*
 * Sends a debounced click to LoginActivity.onLoginClick, so quick repeated taps on the bound view
 * reach the activity only once per cycle.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding viewBinding;

  final LoginActivity activity;

  LoginSubmitListener(LoginActivity_ViewBinding viewBinding,
      LoginActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLoginClick();
  }
}
