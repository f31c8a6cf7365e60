/*
 * Scrolls activity.scrollView to its bottom. fullScroll needs a laid-out view, so this is run as a
 * posted Runnable.
 */
package com.ixvino.hsapp.activity.order;

import android.widget.ScrollView;

class OrderFinishScrollRunnable implements Runnable {
  final OrderFinishActivity activity;

  OrderFinishScrollRunnable(OrderFinishActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
  }
}
