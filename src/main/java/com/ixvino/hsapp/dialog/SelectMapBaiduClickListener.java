package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes the baidu click to SelectMapDialog, debounced with other ButterKnife clicks.
 */
class SelectMapBaiduClickListener extends DebouncingOnClickListener {
  final SelectMapDialog_ViewBinding binding;

  final SelectMapDialog target;

  SelectMapBaiduClickListener(SelectMapDialog_ViewBinding binding, SelectMapDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBaiduClick();
  }
}
