/*
 * Runs the whole app once under Robolectric with native graphics. It obtains the shared stub
 * server, grants permissions, feeds a location fix, and can store a logged-in session. It then
 * launches the launcher activity through TestApp and lets several seconds of app time pass while
 * real requests are answered. Afterwards it prints the top activity, its texts and each dialog
 * still showing. It renders that screen, with the last showing dialog drawn over it, into a PNG.
 */
package com.ixvino.hsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The app's start: runs the stub server, launches the app as Android would (its application,
 * then its launcher activity), lets its own code run, then prints the screen it reached and
 * writes a PNG of it. A saved session can be given as -Dhsapp.session=mobile:password.
 * Run: mvn -q test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Called for its side effect; the returned instance is not used here.
        StubServer.shared();
        // The device: every permission the app asks for is granted and it has a location fix.
        shadowOf(TestApp.app()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.RECORD_AUDIO");
        // A GPS fix at fixed coordinates, stamped with the current time and handed to the shadow
        // LocationManager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        // Without the property no session is stored. The split is at the first colon, so "a:b:c"
        // gives mobile "a" and password "b:c".
        String session = System.getProperty("hsapp.session", "");
        if (session.contains(":")) {
            TestApp.saveSession(session.substring(0, session.indexOf(':')), session.substring(session.indexOf(':') + 1));
        }

        TestApp.launchApp();
        // Eight rounds, each with a 300 ms real sleep so background requests can answer, then 1000
        // ms on the main looper's clock plus a settle. That is about 8 s of app time for 2.4 s of
        // sleeping.
        for (int second = 0; second < 8; second++) {
            Thread.sleep(300);
            TestApp.advance(1000);
        }

        Activity top = TestApp.top();
        Dialog dialog = null;
        System.out.println("Activity: " + (top == null ? "none" : top.getClass().getName()));
        System.out.println("Screen:   " + TestApp.screenText());
        // Every shown dialog that is still showing is printed; dialog ends as the last such one in
        // the list's order, and only that one is drawn into the PNG.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                dialog = shown;
                System.out.println("Dialog:   " + shown.getClass().getName());
                System.out.println("          " + TestApp.texts(shown.getWindow().getDecorView()));
            }
        }
        File png = new File(System.getProperty("hsapp.png", "target/start.png"));
        // The absolute form is used because a bare relative name such as "start.png" has no parent
        // file; FileOutputStream does not create missing directories.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            draw(top, dialog).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG:      " + png.getAbsolutePath());
    }

    private static Bitmap draw(Activity top, Dialog dialog) {
        View screen = top.getWindow().getDecorView();
        // At least 1x1, because createBitmap rejects a zero width or height, as for a window that
        // was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The fresh ARGB bitmap is transparent, so transparent parts of the window come out white
        // instead.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Black at half alpha over the whole screen, dimming it behind the dialog.
            canvas.drawColor(0x80000000);
            canvas.save();
            // Centres the dialog window; for example, a 900x600 window on a 1080x1920 screen is
            // drawn at (90, 660).
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
