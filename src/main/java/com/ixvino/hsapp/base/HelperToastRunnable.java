/*
 * Runnable that ActivityUiHelper.showToastOnUiThread posts; on the UI thread it calls the helper's
 * showToast.
 */
package com.ixvino.hsapp.base;

class HelperToastRunnable implements Runnable {

    final ActivityUiHelper helper;
    final String message;

    HelperToastRunnable(ActivityUiHelper helper, String message) {
        this.helper = helper;
        this.message = message;
    }



    @Override
    public void run() {
        helper.showToast(message);
    }
}
