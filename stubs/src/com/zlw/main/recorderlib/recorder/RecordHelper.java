// Stand-in for the audio recorder library's recording engine (com.zlw.main.recorderlib).
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.recorder.wav.WavUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

import dsp.SpectrumAnalyzer;

/**
 * Records 16 kHz mono 16-bit PCM through AudioRecord on a background thread into a WAV file.
 * The samples go straight into the file after a blank 44-byte header, which is written for real
 * once recording stops. Each buffer read (64 ms) also goes through the FFT and its spectrum, when
 * there is one, to the FFT listener. When a read returns sooner than the audio it holds lasts
 * (as under Robolectric, whose AudioRecord hands back silence at once), the thread sleeps the
 * rest, so files grow in real time. All callbacks are posted to the main thread.
 */
public class RecordHelper {

    public enum RecordState {
        IDLE,
        RECORDING,
        PAUSE,
        STOP,
        FINISH
    }

    private static final String TAG = "RecordHelper";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * CHANNELS * BITS / 8;
    /** Bytes per read: 1024 samples, enough for the FFT's 512. */
    private static final int READ_SIZE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private final SpectrumAnalyzer analyzer = new SpectrumAnalyzer(SpectrumAnalyzer.ProcessMode.Original);
    private volatile RecordState state = RecordState.IDLE;
    private volatile RecordStateListener stateListener;
    private volatile RecordResultListener resultListener;
    private volatile RecordFftDataListener fftDataListener;
    private boolean showLog;

    public RecordState getState() {
        return state;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        fftDataListener = listener;
    }

    /** Starts recording into file (its directory is made if missing); only from IDLE. */
    public void start(final File file) {
        // Only IDLE is accepted here, so a start() made soon after stop() is ignored until the
        // recording thread has written the file and set IDLE. The library also accepts a start
        // from STOP.
        if (state != RecordState.IDLE) {
            log("start ignored in state " + state);
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, READ_SIZE * 2));
        } catch (RuntimeException e) {
            postError("AudioRecord could not be created: " + e.getMessage());
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            postError("AudioRecord could not be initialized");
            return;
        }
        state = RecordState.RECORDING;
        postState(RecordState.RECORDING);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(audioRecord, file);
            }
        }, "RecordHelper");
        thread.setDaemon(true);
        thread.start();
    }

    public void pause() {
        synchronized (lock) {
            if (state != RecordState.RECORDING) return;
            state = RecordState.PAUSE;
        }
        postState(RecordState.PAUSE);
    }

    public void resume() {
        synchronized (lock) {
            if (state != RecordState.PAUSE) return;
            state = RecordState.RECORDING;
            lock.notifyAll();
        }
        postState(RecordState.RECORDING);
    }

    /** From RECORDING or PAUSE: STOP now; FINISH, the file and IDLE once the file is written. */
    public void stop() {
        synchronized (lock) {
            if (state != RecordState.RECORDING && state != RecordState.PAUSE) return;
            state = RecordState.STOP;
            lock.notifyAll();
        }
        postState(RecordState.STOP);
    }

    private void record(AudioRecord audioRecord, final File file) {
        String error = null;
        boolean written = false;
        RandomAccessFile out = null;
        try {
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[WavUtils.HEADER_SIZE]);
            long dataLength = 0;
            byte[] buffer = new byte[READ_SIZE];
            boolean running = false;
            while (true) {
                synchronized (lock) {
                    while (state == RecordState.PAUSE) {
                        if (running) {
                            audioRecord.stop();
                            running = false;
                        }
                        lock.wait();
                    }
                    if (state != RecordState.RECORDING) break;
                }
                if (!running) {
                    audioRecord.startRecording();
                    running = true;
                }
                long began = System.nanoTime();
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    error = "AudioRecord read failed: " + read;
                    break;
                }
                out.write(buffer, 0, read);
                dataLength += read;
                RecordFftDataListener fftListener = fftDataListener;
                if (fftListener != null && read > 0) {
                    byte[] spectrum = analyzer.computeSpectrum(read == buffer.length ? buffer : Arrays.copyOf(buffer, read));
                    if (spectrum != null) {
                        postFftData(spectrum);
                    }
                }
                long spentMs = (System.nanoTime() - began) / 1000000;
                long lastsMs = read * 1000L / BYTES_PER_SECOND;
                if (lastsMs > spentMs) {
                    Thread.sleep(lastsMs - spentMs);
                }
            }
            if (running) {
                audioRecord.stop();
            }
            out.seek(0);
            out.write(WavUtils.generateHeader((int) dataLength, SAMPLE_RATE, CHANNELS, BITS));
            written = true;
        } catch (IOException | InterruptedException e) {
            error = "recording to " + file + " failed: " + e;
        } finally {
            audioRecord.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    written = false;
                    error = "recording to " + file + " failed: " + e;
                }
            }
        }
        if (!written) {
            file.delete();
        }
        final String message = error;
        final boolean finished = written;
        log("recorded " + file + (message != null ? ", " + message : ""));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RecordStateListener listener = stateListener;
                if (message != null && listener != null) {
                    listener.onError(message);
                }
                if (finished) {
                    if (listener != null) {
                        listener.onStateChange(RecordState.FINISH);
                    }
                    RecordResultListener result = resultListener;
                    if (result != null) {
                        result.onResult(file);
                    }
                }
                if (listener != null) {
                    listener.onStateChange(RecordState.IDLE);
                }
            }
        });
        // Set after the post, so callbacks of a recording started next come after these.
        state = RecordState.IDLE;
    }

    private void postState(final RecordState newState) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RecordStateListener listener = stateListener;
                if (listener != null) {
                    listener.onStateChange(newState);
                }
            }
        });
    }

    private void postError(final String message) {
        log(message);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RecordStateListener listener = stateListener;
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }

    private void postFftData(final byte[] data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RecordFftDataListener listener = fftDataListener;
                if (listener != null) {
                    listener.onFftData(data);
                }
            }
        });
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
