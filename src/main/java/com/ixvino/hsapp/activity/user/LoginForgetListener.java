/*
 * Calls LoginActivity.onForgetClick for each click the debouncing base class lets through, so a
 * rapid double tap reaches the activity once.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding viewBinding;

  final LoginActivity activity;

  LoginForgetListener(LoginActivity_ViewBinding viewBinding,
      LoginActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onForgetClick();
  }
}
