/*
 * Drives MainActivity under Robolectric against the stub server and checks what the user sees.
 * Each test starts the app as the nurse, or through a push link when logged out, then looks at the
 * tabs or at the version check's update dialog. Helpers read the live state: shown finds the one
 * unhidden fragment in R.id.content, colour reads a tab label's text colour, and showing scans
 * Robolectric's record of dialogs. serverVersion has to run before startAsNurse, because it edits
 * the version the stub server offers before the app's check fetches it.
 */
package com.ixvino.hsapp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.user.LoginActivity;
import com.ixvino.hsapp.dialog.UpdateDialog;
import com.ixvino.hsapp.fragment.HomeFragment;
import com.ixvino.hsapp.fragment.MineFragment;
import com.ixvino.hsapp.fragment.OrderFragment;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import stubserver.StubServer;

public class MainActivityTest extends AppTest {

    /**
     * Saves a session and launches, then advances the clock 2500 ms, the same time the splash
     * tests wait out. waitForScreen then lets the routing after login settle on MainActivity.
     */
    private static MainActivity startAsNurse() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        return TestApp.top(MainActivity.class);
    }

    /** The dialogs of a class that are showing now (the update dialog may lie under a later HUD). */
    private static <T extends Dialog> T showing(Class<T> cls) {
        // The shown-dialog record keeps dismissed dialogs too, so isShowing filters them out, and
        // the first match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(dialog) && dialog.isShowing()) {
                return cls.cast(dialog);
            }
        }
        // Null when no such dialog is up, which the silent-check test relies on.
        return null;
    }

    private static Fragment shown(MainActivity main) {
        Fragment found = null;
        // The fragment manager may hold several fragments in R.id.content. Only one may be
        // unhidden, and a second visible one fails the test.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content && !fragment.isHidden()) {
                assertNull("two tabs shown", found);
                found = fragment;
            }
        }
        return found;
    }

    private static int colour(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    /** The version the stub server offers (its seed has no control for it). */
    private static void serverVersion(String property, Object value) throws Exception {
        // StubServer gives no setter for this, so reflection reaches its private store and then
        // the store's version JsonObject, which is edited in place.
        Field field = StubServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(StubServer.shared());
        Field version = store.getClass().getDeclaredField("version");
        version.setAccessible(true);
        JsonObject object = (JsonObject) version.get(store);
        // Booleans stay JSON booleans, as the force flag needs. Any other value is stored as its
        // string, so "1.0.0" goes in as a string.
        if (value instanceof Boolean) {
            object.addProperty(property, (Boolean) value);
        } else {
            object.addProperty(property, value.toString());
        }
    }

    @Test
    public void tabsSwitchTheShownFragmentAndColours() {
        MainActivity main = startAsNurse();
        // The selected tab's label takes the theme colour and the others take #666666.
        int theme = ContextCompat.getColor(main, R.color.app_theme);
        int grey = Color.parseColor("#666666");
        // Home is the tab shown right after start.
        assertTrue(shown(main) instanceof HomeFragment);

        TestApp.clickText("订单");
        assertTrue(shown(main) instanceof OrderFragment);
        assertEquals(theme, colour(main, R.id.orderTv));
        assertEquals(grey, colour(main, R.id.homeTv));
        assertEquals(grey, colour(main, R.id.mineTv));

        TestApp.clickText("我的");
        assertTrue(shown(main) instanceof MineFragment);
        assertEquals(theme, colour(main, R.id.mineTv));
        assertEquals(grey, colour(main, R.id.orderTv));

        // Clicking the tab's layout rather than its text switches tabs as well.
        TestApp.click(R.id.homeLayout);
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(theme, colour(main, R.id.homeTv));
        assertEquals(grey, colour(main, R.id.mineTv));
    }

    @Test
    public void loggedOutTheOrderAndMineTabsOpenLogin() {
        // Logged out, a push link is the way into the main screen.
        TestApp.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("hsapp://push?messageType=3&title=t&content=c")));
        TestApp.advance(100);
        MainActivity main = TestApp.top(MainActivity.class);

        // Logged out, the order tab opens login instead of switching. After login is finished,
        // Home is still shown and the order label is still grey.
        TestApp.click(R.id.orderLayout);
        TestApp.top(LoginActivity.class).finish();
        TestApp.settle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(Color.parseColor("#666666"), colour(main, R.id.orderTv));

        // The mine tab leads to login the same way.
        TestApp.click(R.id.mineLayout);
        TestApp.top(LoginActivity.class);
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The download runs in FileDownloader's service: started here by Robolectric's service
        // controller and bound to whoever binds it.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Registering the service's binder under its component name lets the app's bindService
        // reach this in-process instance.
        shadowOf(TestApp.app()).setComponentNameAndServiceForBindService(
                new ComponentName(TestApp.app(), FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        startAsNurse();
        // The update dialog comes from the version check made after start.
        TestApp.waitFor("the update dialog", () -> showing(UpdateDialog.class) != null);
        UpdateDialog update = showing(UpdateDialog.class);
        String text = TestApp.texts(update.getWindow().getDecorView());
        assertTrue(text, text.contains("1. 新增额外服务规格选择"));
        // The close button shows because the offered version is not forced.
        assertEquals(View.VISIBLE, update.findViewById(R.id.close).getVisibility());

        // Tapping update closes the dialog and starts the download under a progress HUD.
        update.findViewById(R.id.update).performClick();
        // FileDownloader hands its news to the main thread at 10 ms intervals: let the clock run.
        TestApp.waitFor("the installer", () -> {
            TestApp.advance(10);
            return !TestApp.external.isEmpty();
        });
        assertFalse(update.isShowing());
        // The HUD with the downloading text must have been shown, and it must be dismissed once
        // the download is done.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(hud -> TestApp.texts(hud.getWindow().getDecorView()).equals("正在下载更新...") && !hud.isShowing()));

        // TestApp.external records intents sent out of the app, and the first is the install
        // request. It points at the saved APK through a content URI under the app's provider
        // authority.
        Intent install = TestApp.external.get(0);
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.ixvino.hsapp.provider/external/Carepoint/hsapp/update/newApk.apk", install.getData().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "Carepoint/hsapp/update/newApk.apk");
        // Byte-for-byte equal to the stub server's hsapp-1.1.0.apk, so the whole download was
        // written.
        assertArrayEquals(server.file("hsapp-1.1.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aForcedUpdateCannotBeClosed() throws Exception {
        // Set before start, so the app's check sees force = true.
        serverVersion("force", true);
        startAsNurse();
        TestApp.waitFor("the update dialog", () -> showing(UpdateDialog.class) != null);
        UpdateDialog update = showing(UpdateDialog.class);
        assertEquals(View.GONE, update.findViewById(R.id.close).getVisibility());
        // Forced, back does not dismiss the dialog.
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    @Test
    public void theSilentCheckSaysNothingWhenTheAppIsNewest() throws Exception {
        // Offers "1.0.0", which this test treats as the app's own version.
        serverVersion("version", "1.0.0");
        startAsNurse();
        TestApp.waitFor("the home state", () -> TestApp.screenText().contains("接单"));
        // A real sleep lets the check's background reply arrive. settle then runs what it posted
        // to the main thread, so a dialog or toast would have appeared by now.
        Thread.sleep(500);
        TestApp.settle();
        assertNull(showing(UpdateDialog.class));
        assertFalse(ShadowToast.showedToast("已经是最新版本"));
    }
}
