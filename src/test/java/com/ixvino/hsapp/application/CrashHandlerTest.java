/*
 * Checks that starting the app installs the CrashHandler singleton as the default
 * uncaught-exception handler, and that an exception escaping a worker thread shows the crash toast
 * and kills the process.
 */
package com.ixvino.hsapp.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvino.hsapp.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class CrashHandlerTest extends AppTest {

    @Test
    public void anUncaughtExceptionToastsThenEndsTheProcess() throws Exception {
        // Robolectric created the app (GlobalApplication.onCreate) for this test.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("crash in a worker");
        });
        worker.start();
        // join returns only after the handler, which Java runs on the dying thread, has finished,
        // so both checks see its effects.
        worker.join();
        // Under Robolectric, killProcess only records the pid.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(ShadowToast.showedToast("很抱歉，程序出现异常，即将退出。"));
    }
}
