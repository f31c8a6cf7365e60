/*
 * When the recorder delivers its result file, posts it on the default EventBus as an EventMessage
 * with code 2006, with the File as its data for subscribers.
 */
package com.ixvino.hsapp.activity;

import app.event.EventMessage;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

class RecordFileListener implements RecordResultListener {

    final MainActivity activity;

    RecordFileListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(File file) {
        EventMessage message = new EventMessage();
        message.setCode(2006);
        message.setData(file);
        EventBus.getDefault().post(message);
    }
}
