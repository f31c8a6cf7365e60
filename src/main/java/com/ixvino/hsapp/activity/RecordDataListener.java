/*
 * Relays each FFT data chunk from the recorder to the default EventBus as an EventMessage with
 * code 2001, carrying the raw bytes as its data for any subscriber.
 */
package com.ixvino.hsapp.activity;

import app.event.EventMessage;

import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;

import org.greenrobot.eventbus.EventBus;

class RecordDataListener implements RecordFftDataListener {

    final MainActivity activity;

    RecordDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFftData(byte[] data) {
        EventMessage message = new EventMessage();
        message.setCode(2001);
        message.setData(data);
        EventBus.getDefault().post(message);
    }
}
