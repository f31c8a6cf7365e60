/*
 * Finish button of the order date picker: returnData sends the current wheel selection to the
 * builder's select listener, OrderMonthSelectListener, before the picker is dismissed.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

class PickerFinishClickListener implements View.OnClickListener {
  final TimePickerLayoutListener pickerListener;

  PickerFinishClickListener(TimePickerLayoutListener pickerListener) {
    this.pickerListener = pickerListener;
  }

  @Override
  public void onClick(View v) {
    pickerListener.orderFragment.timePicker.returnData();
    pickerListener.orderFragment.timePicker.dismiss();
  }
}
