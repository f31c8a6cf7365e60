// Stand-in for the audio recorder library's spectrum listener (com.zlw.main.recorderlib).
package com.zlw.main.recorderlib.recorder.listener;

/** Called on the main thread with the spectrum of each recorded buffer. */
public interface RecordFftDataListener {

    void onFftData(byte[] data);
}
