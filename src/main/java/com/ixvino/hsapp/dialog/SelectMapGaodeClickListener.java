package com.ixvino.hsapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes the gaode click to SelectMapDialog, debounced with other ButterKnife clicks.
 */
class SelectMapGaodeClickListener extends DebouncingOnClickListener {
  final SelectMapDialog_ViewBinding binding;

  final SelectMapDialog target;

  SelectMapGaodeClickListener(SelectMapDialog_ViewBinding binding, SelectMapDialog target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onGaodeClick();
  }
}
