/*
 * Cancel button of the order date picker: closes the picker held in OrderFragment.timePicker
 * without passing on a selection.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

class PickerCancelClickListener implements View.OnClickListener {
  final TimePickerLayoutListener pickerListener;

  PickerCancelClickListener(TimePickerLayoutListener pickerListener) {
    this.pickerListener = pickerListener;
  }

  @Override
  public void onClick(View v) {
    pickerListener.orderFragment.timePicker.dismiss();
  }
}
