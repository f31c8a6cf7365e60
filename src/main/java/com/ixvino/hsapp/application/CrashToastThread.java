/*
 * Shows a long apology Toast from a background thread; Looper.prepare gives the thread the looper
 * a Toast needs, and loop then keeps this thread running.
 */
package com.ixvino.hsapp.application;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {

    final CrashHandler handler;

    CrashToastThread(CrashHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(handler.context, "很抱歉，程序出现异常，即将退出。", Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
