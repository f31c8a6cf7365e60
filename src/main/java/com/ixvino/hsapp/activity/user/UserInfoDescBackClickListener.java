/*
 * Routes a debounced click to the user-info description activity's back handler, with the
 * ButterKnife base class dropping rapid repeat clicks before re-enabling.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoDescBackClickListener extends DebouncingOnClickListener {

  final UserInfoDescActivity_ViewBinding binding;
  final UserInfoDescActivity activity;

  UserInfoDescBackClickListener(UserInfoDescActivity_ViewBinding binding, UserInfoDescActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onBackClick();
  }
}
