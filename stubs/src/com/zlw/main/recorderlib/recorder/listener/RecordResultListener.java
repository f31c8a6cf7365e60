// Stand-in for the audio recorder library's result listener (com.zlw.main.recorderlib).
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** Called on the main thread with the finished WAV file. */
public interface RecordResultListener {

    void onResult(File result);
}
