/*
 * Runnable that BaseActivity.showToastOnUiThread posts, so the long toast is shown by showToast on
 * the UI thread.
 */
package com.ixvino.hsapp.base;

class ActivityToastRunnable implements Runnable {

    final BaseActivity activity;
    final String message;

    ActivityToastRunnable(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }



    @Override
    public void run() {
        activity.showToast(message);
    }
}
