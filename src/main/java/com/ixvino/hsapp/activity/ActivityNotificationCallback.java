/*
 * Implements NotificationDialog.NotificationListener for MainActivity and holds the activity
 * passed at construction for its confirm and cancel callbacks.
 */
package com.ixvino.hsapp.activity;

import com.ixvino.hsapp.dialog.NotificationDialog;

class ActivityNotificationCallback implements NotificationDialog.NotificationListener {

    final MainActivity activity;

    ActivityNotificationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
