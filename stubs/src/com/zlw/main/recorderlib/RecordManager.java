// Stand-in for the audio recorder library's entry point (com.zlw.main.recorderlib).
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The one recorder of the process. Each start() records into a new file
 * record_yyyyMMdd_HH_mm_ss.wav in the record directory (the application's cache directory until
 * changeRecordDir is called). See RecordHelper for the states and threads.
 */
public class RecordManager {

    private static RecordManager instance;

    private final RecordHelper recordHelper = new RecordHelper();
    private Application application;
    private String recordDir;

    public static synchronized RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
        recordHelper.setShowLog(showLog);
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        recordHelper.setRecordStateListener(listener);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        recordHelper.setRecordResultListener(listener);
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        recordHelper.setRecordFftDataListener(listener);
    }

    /**
     * Unlike the library, which hands recording to an Android service that it starts, this stub
     * calls RecordHelper directly, and with no record directory set and init not called it throws
     * a NullPointerException on application.
     */
    public void start() {
        File dir = recordDir != null ? new File(recordDir) : application.getCacheDir();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date()) + ".wav";
        recordHelper.start(new File(dir, name));
    }

    public void pause() {
        recordHelper.pause();
    }

    public void resume() {
        recordHelper.resume();
    }

    public void stop() {
        recordHelper.stop();
    }

    public RecordHelper.RecordState getState() {
        return recordHelper.getState();
    }
}
