/*
 * Turns an accepted click into LoginActivity.onRegisterClick; any tap arriving while the shared
 * debounce flag is off never reaches doClick.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding viewBinding;

  final LoginActivity activity;

  LoginRegisterListener(LoginActivity_ViewBinding viewBinding,
      LoginActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRegisterClick();
  }
}
