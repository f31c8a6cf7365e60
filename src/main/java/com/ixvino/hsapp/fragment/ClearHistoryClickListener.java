/*
 * Clear button of the order date picker: empties the date on all four order lists, broadcasts code
 * 1060 so each OrderListFragment reloads page 1, then relabels rightTextView and closes the
 * picker.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

class ClearHistoryClickListener implements View.OnClickListener {
  final TimePickerLayoutListener pickerListener;

  ClearHistoryClickListener(TimePickerLayoutListener pickerListener) {
    this.pickerListener = pickerListener;
  }

  @Override
  public void onClick(View v) {
    pickerListener.orderFragment.notStartedFragment.setDate("");
    pickerListener.orderFragment.inProgressFragment.setDate("");
    pickerListener.orderFragment.completedFragment.setDate("");
    pickerListener.orderFragment.cancelledFragment.setDate("");

    // Dates are cleared before posting because a post from the main thread runs MAIN-mode
    // subscribers at once, and their loadData reads date immediately.
    EventMessage eventMessage = new EventMessage();
    eventMessage.setCode(1060);

    EventBus.getDefault().post(eventMessage);
    pickerListener.orderFragment.rightTextView.setText("历史订单");
    pickerListener.orderFragment.timePicker.dismiss();

  }
}
