/*
 * Forwards a debounced click to UserInfoDescActivity.onSubmitClick; taps repeated before
 * ButterKnife re-enables clicks on the main thread are dropped before reaching the activity.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoDescSubmitListener extends DebouncingOnClickListener {
  final UserInfoDescActivity_ViewBinding viewBinding;

  final UserInfoDescActivity activity;

  UserInfoDescSubmitListener(UserInfoDescActivity_ViewBinding viewBinding,
      UserInfoDescActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSubmitClick();
  }
}
