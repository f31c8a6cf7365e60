/*
 * Routes a debounced click to the user-info activity's save handler, with the ButterKnife base
 * class dropping repeat clicks that arrive before it re-enables itself.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoSaveClickListener extends DebouncingOnClickListener {

  final UserInfoActivity_ViewBinding binding;
  final UserInfoActivity activity;

  UserInfoSaveClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onSaveClick();
  }
}
