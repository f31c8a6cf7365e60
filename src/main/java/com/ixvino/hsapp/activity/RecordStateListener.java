/*
 * Turns recorder state changes into EventBus messages: 2003 for RECORDING, 2004 for PAUSE and 2005
 * for STOP. It drives MainActivity's timer through the activity's isRecording and isTimerRunning
 * flags and the static recordSeconds counter, which the timer task reads and increments.
 */
package com.ixvino.hsapp.activity;

import app.event.EventMessage;

import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;

import org.greenrobot.eventbus.EventBus;

class RecordStateListener implements com.zlw.main.recorderlib.recorder.listener.RecordStateListener {

    final MainActivity activity;

    RecordStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChange(RecordState state) {
        if (state == RecordState.IDLE) {

        } else if (state == RecordState.RECORDING) {
            EventMessage message = new EventMessage();
            message.setCode(2003);
            EventBus.getDefault().post(message);

            activity.isRecording = true;
            // A resume after PAUSE reaches RECORDING again while refreshTask is still posted. The
            // isTimerRunning check stops it from being queued a second time.
            if (!activity.isTimerRunning) {
                activity.handler.post(activity.refreshTask);
                activity.isTimerRunning = true;
            }
        } else if (state == RecordState.PAUSE) {
            EventMessage message = new EventMessage();
            message.setCode(2004);
            EventBus.getDefault().post(message);

            // PAUSE only clears isRecording. The handler callbacks stay posted and recordSeconds
            // is not reset, so a resume continues counting from the paused value.
            activity.isRecording = false;
        } else if (state == RecordState.STOP) {
            EventMessage message = new EventMessage();
            message.setCode(2005);
            EventBus.getDefault().post(message);

            activity.isRecording = false;
            // STOP and FINISH remove the timer and reset the counter to 0, so the next recording
            // starts from zero.
            activity.handler.removeCallbacks(activity.refreshTask);
            activity.isTimerRunning = false;
            MainActivity.recordSeconds = 0;
        } else if (state == RecordState.FINISH) {
            // A recording stopped from PAUSE finishes without a STOP state, so the reset is
            // repeated here.
            activity.isRecording = false;
            activity.handler.removeCallbacks(activity.refreshTask);
            activity.isTimerRunning = false;
            MainActivity.recordSeconds = 0;
            activity.showToastOnUiThread("录音结束");
        }
    }

    @Override
    public void onError(String error) {
    }
}
