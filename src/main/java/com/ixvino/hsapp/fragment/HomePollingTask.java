/*
 * Polling task that reposts itself on the fragment's handler. It calls loadServiceState(false)
 * only while the fragment is visible and has a non-empty session id, but it reschedules itself
 * either way.
 */
package com.ixvino.hsapp.fragment;

import android.text.TextUtils;

class HomePollingTask implements Runnable {

    final HomeFragment fragment;

    HomePollingTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.visible && !TextUtils.isEmpty(this.fragment.getSessionId())) {
            this.fragment.loadServiceState(false);
        }

        // Runs again every minute.
        this.fragment.handler.postDelayed(this, 60000L);
    }
}
