/*
 * Runs IntentParseActivity.parseIntent on the handler, then finishes the activity, including when
 * the intent carried no URI.
 */
package com.ixvino.hsapp.activity.notification;

class IntentParseRunnable implements Runnable {
  final IntentParseActivity activity;

  IntentParseRunnable(IntentParseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.parseIntent();
    activity.finish();
  }
}
