/*
 * Process-wide handler for uncaught exceptions. Calling init stores the context and installs this
 * single shared instance as the default handler.
 */
package com.ixvino.hsapp.application;

import android.content.Context;

/**
 * Catches uncaught exceptions, shows a toast through CrashToastThread, then ends the process
 * about 3 s later.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        new CrashToastThread(this).start();
        try {
            // Blocks the crashing thread for 3000 ms so the toast thread has time to run before
            // the process ends.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Kills the process directly; any earlier default handler was not kept by init and is
        // never called.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
