package com.ixvino.hsapp.activity;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

class RecordTimerTask implements Runnable {

    final MainActivity activity;

    RecordTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The count only grows while recording. The task reposts itself even when paused, so the
        // loop ends only when the STOP or FINISH state removes it.
        if (activity.isRecording) {
            MainActivity.recordSeconds++;

            EventMessage message = new EventMessage();
            message.setCode(2002);
            EventBus.getDefault().post(message);
        }

        // runs again every second
        activity.handler.postDelayed(this, 1000);
    }
}
