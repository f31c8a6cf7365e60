/*
 * Routes a debounced click on the user-info Grjj layout to the activity's onGrjjLayoutClick, with
 * the ButterKnife base class dropping rapid repeat clicks.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoGrjjClickListener extends DebouncingOnClickListener {

  final UserInfoActivity_ViewBinding binding;
  final UserInfoActivity activity;

  UserInfoGrjjClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onGrjjLayoutClick();
  }
}
