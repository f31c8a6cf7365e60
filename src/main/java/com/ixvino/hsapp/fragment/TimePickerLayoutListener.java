/*
 * Wires the custom layout of OrderFragment's date picker when the picker inflates it: the finish,
 * cancel and clear views get listeners that reach the picker and lists through orderFragment.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import com.ixvino.hsapp.R;

class TimePickerLayoutListener implements CustomListener {
  final OrderFragment orderFragment;

  TimePickerLayoutListener(OrderFragment orderFragment) {
    this.orderFragment = orderFragment;
  }

  @Override
  public void customLayout(View v) {
    TextView tvFinish = v.findViewById(R.id.tv_finish);
    TextView tvCancel = v.findViewById(R.id.tv_cancel);

    tvFinish.setOnClickListener(new PickerFinishClickListener(this));
    tvCancel.setOnClickListener(new PickerCancelClickListener(this));

    TextView tvClearHistory = v.findViewById(R.id.tv_clear);
    tvClearHistory.setOnClickListener(new ClearHistoryClickListener(this));

    // A null listener still marks topLayout clickable, so taps on it are consumed there rather
    // than passing to views behind.
    v.findViewById(R.id.topLayout).setOnClickListener(null);
  }
}
