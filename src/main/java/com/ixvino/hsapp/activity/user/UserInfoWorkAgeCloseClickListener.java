/*
 * Routes a debounced click on the user-info work-age close control to the activity's
 * onWorkAgeCloseClick, with the ButterKnife base class dropping rapid repeat clicks.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoWorkAgeCloseClickListener extends DebouncingOnClickListener {

  final UserInfoActivity_ViewBinding binding;
  final UserInfoActivity activity;

  UserInfoWorkAgeCloseClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onWorkAgeCloseClick();
  }
}
