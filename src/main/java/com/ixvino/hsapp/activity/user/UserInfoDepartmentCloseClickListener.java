/*
 * Routes a debounced click on the user-info department close control to the activity's
 * onDepartmentCloseClick, with the ButterKnife base class dropping rapid repeat clicks.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoDepartmentCloseClickListener extends DebouncingOnClickListener {

  final UserInfoActivity_ViewBinding binding;
  final UserInfoActivity activity;

  UserInfoDepartmentCloseClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onDepartmentCloseClick();
  }
}
