package com.ixvino.hsapp.activity;

import app.event.EventMessage;

import com.zlw.main.recorderlib.recorder.a.e_2;
import com.zlw.main.recorderlib.recorder.h_2.b_2;

import org.greenrobot.eventbus.EventBus;

class RecordStateListener implements e_2 {

    final MainActivity activity;

    RecordStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 state) {
        // IDLE and onError change nothing. Each other state posts its own event code for
        // subscribers.
        if (state == b_2.IDLE) {

        } else if (state == b_2.RECORDING) {
            EventMessage message = new EventMessage();
            message.setCode(2003);
            EventBus.getDefault().post(message);

            activity.isInitialized = true;
            // The guard keeps repeated RECORDING states from queuing a second timer, which would
            // double the per-second count.
            if (!activity.isTrackRunning) {
                activity.handler.post(activity.refreshTask);
                activity.isTrackRunning = true;
            }
        } else if (state == b_2.PAUSE) {
            EventMessage message = new EventMessage();
            message.setCode(2004);
            EventBus.getDefault().post(message);

            // Pausing only stops the counting; the timer keeps rescheduling itself.
            activity.isInitialized = false;
        } else if (state == b_2.STOP) {
            EventMessage message = new EventMessage();
            message.setCode(2005);
            EventBus.getDefault().post(message);

            activity.isInitialized = false;
            // STOP is the only place the timer is removed and the counter reset to 0, so the next
            // recording starts from zero.
            activity.handler.removeCallbacks(activity.refreshTask);
            activity.isTrackRunning = false;
            MainActivity.selectedTab = 0;
        } else if (state == b_2.FINISH) {
            activity.showToastOnUiThread("录音结束");
        }
    }

    @Override
    public void onError(String error) {
    }
}
