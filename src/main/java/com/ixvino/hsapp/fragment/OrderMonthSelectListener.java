/*
 * Applies the month picked in the time picker to the order screen. The date is formatted as
 * yyyy-MM in the default locale and set on all four order-state list fragments. EventMessage code
 * 1060 is then posted on the EventBus, and the month appears in the right title text.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

class OrderMonthSelectListener implements OnTimeSelectListener {

    final OrderFragment fragment;

    OrderMonthSelectListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        String month = (new SimpleDateFormat("yyyy-MM")).format(date);
        this.fragment.notStartedFragment.setDate(month);
        this.fragment.inProgressFragment.setDate(month);
        this.fragment.completedFragment.setDate(month);
        this.fragment.cancelledFragment.setDate(month);
        EventMessage event = new EventMessage();
        event.setCode(1060);
        EventBus.getDefault().post(event);
        this.fragment.rightTextView.setText(month);
    }
}
