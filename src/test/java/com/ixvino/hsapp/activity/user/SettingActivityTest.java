/*
 * Logs out from settings and checks the result: the saved session and the home state are cleared,
 * the main and settings screens close, and the login screen opens with the mobile filled in.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.fragment.MineFragment;

import org.junit.Test;

import app.AppConfig;

public class SettingActivityTest extends AppTest {

    @Test
    public void logoutClearsTheSessionClosesEveryScreenAndShowsLogin() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        MainActivity main = TestApp.top(MainActivity.class);
        // Waiting for the home state first means the later null check proves logout cleared it,
        // not that it never loaded.
        TestApp.waitFor("the home state", () -> AppConfig.indexInfo != null);
        TestApp.click(R.id.mineLayout);
        // The settings icon is in the Mine fragment's view, so it is clicked there.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                fragment.getView().findViewById(R.id.rightIcon).performClick();
            }
        }
        TestApp.settle();
        SettingActivity setting = TestApp.top(SettingActivity.class);

        TestApp.clickText("退出登录");
        TestApp.top(LoginActivity.class);
        assertTrue(setting.isDestroyed());
        assertTrue(main.isDestroyed());
        assertEquals("", TestApp.app().getSharedPreferences("HK_USER", 0).getString("sessionid", ""));
        assertNull(AppConfig.indexInfo);
        // The login screen keeps the last mobile prefilled.
        assertEquals(NURSE, ((android.widget.EditText) TestApp.top().findViewById(R.id.mobile)).getText().toString());
    }
}
