/*
 * Covers the splash screen's privacy prompt and countdown, reading and seeding the HK_CONFIG
 * preferences that hold its isPrivacyShow and isFirst flags. Agreeing stores isPrivacyShow, and on
 * a first start the countdown then opens phone registration and clears isFirst. Declining finishes
 * the splash and exits the process; a temporary security manager turns that exit into an exception
 * so the test can observe it. Seeding both flags skips the prompt, so the countdown alone can be
 * checked.
 */
package com.ixvino.hsapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.user.LoginByPhoneActivity;
import com.ixvino.hsapp.dialog.PrivacyDialog;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    private static SharedPreferences config() {
        return TestApp.app().getSharedPreferences("HK_CONFIG", 0);
    }

    @Test
    public void agreeingToPrivacyLeadsToPhoneRegistration() {
        // Granted up front, so no permission request stands between the prompt and the countdown.
        shadowOf(TestApp.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.RECORD_AUDIO");
        TestApp.launchApp();
        // With no isPrivacyShow flag stored, the privacy dialog comes first.
        assertTrue(TestApp.dialog() instanceof PrivacyDialog);

        TestApp.clickText("同意");
        assertTrue(config().getBoolean("isPrivacyShow", false));
        // Agreeing keeps the splash on top until its countdown ends.
        TestApp.top(SplashActivity.class);

        TestApp.advance(2500);
        LoginByPhoneActivity registration = TestApp.top(LoginByPhoneActivity.class);
        // The splash passes type 1 to the phone screen and records that the first start is over.
        assertEquals(1, registration.getIntent().getIntExtra("type", 0));
        assertFalse(config().getBoolean("isFirst", true));
    }

    @Test
    public void decliningPrivacyClosesTheApp() {
        SplashActivity splash = (SplashActivity) TestApp.launchApp();
        SecurityManager before = System.getSecurityManager();
        // Declining calls System.exit. This manager turns the exit into a SecurityException that
        // carries the status, so the JVM running the tests survives. checkPermission is left empty
        // so every other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            TestApp.clickText("不同意");
            fail("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally, so later tests run with the previous manager.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        // Declining does not store the privacy flag, so the prompt shows again next time.
        assertFalse(config().getBoolean("isPrivacyShow", false));
    }

    @Test
    public void leavingTheSplashBeforeItsCountdownEndsOpensNothing() {
        // Both flags set skip the privacy prompt and the first-start route.
        config().edit().putBoolean("isPrivacyShow", true).putBoolean("isFirst", false).commit();
        SplashActivity splash = (SplashActivity) TestApp.launchApp();
        // Finishing at 1000 ms, then running the clock past 2500 ms in total, must open nothing.
        // The countdown's callback therefore must not start a screen once the splash is gone.
        TestApp.advance(1000);
        splash.finish();
        TestApp.settle();
        TestApp.advance(2000);
        assertNull(TestApp.top());
    }
}
