/*
 * Replays cold starts with different saved sessions against the stub server and checks the screen
 * each account's state leads to. A cleared HK_USER store leads to login instead. The expiry test
 * ends the server's sessions while main is open. The next request then brings up the expiry
 * dialog, whose confirm clears the stored session id and replaces main with login.
 */
package com.ixvino.hsapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.user.LoginActivity;
import com.ixvino.hsapp.activity.user.NurseVerifyActivity;

import org.junit.Test;

/** A later start: with a saved session the app routes by the account's state; an expired one leads back to login. */
public class SessionStartTest extends AppTest {

    /**
     * Resets first, so several starts can run one after another in the same test.
     */
    private static void startWith(String mobile, Class<? extends Activity> screen) {
        TestApp.reset();
        TestApp.saveSession(mobile, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(screen);
    }

    @Test
    public void aLaterStartOpensTheScreenTheSessionCallsFor() {
        startWith(NURSE, MainActivity.class);
        startWith(NEW_NURSE, NurseVerifyActivity.class);
        // This account's application was turned down, which TipActivity shows.
        startWith("13800000003", TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("审核不通过"));

        TestApp.reset();
        // Clearing HK_USER removes the saved session, so the start has none to route by.
        TestApp.app().getSharedPreferences("HK_USER", 0).edit().clear().commit();
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.top(LoginActivity.class);
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() {
        startWith(NURSE, MainActivity.class);
        MainActivity main = TestApp.top(MainActivity.class);
        server.expireSessions();

        // Opening the mine tab makes the app call the server, which now refuses the session.
        TestApp.click(R.id.mineLayout);
        TestApp.waitForDialog("登录信息已失效");
        TestApp.clickText("确定");
        TestApp.top(LoginActivity.class);
        assertTrue(main.isDestroyed());
        // The stored session id has been removed.
        assertEquals("", TestApp.app().getSharedPreferences("HK_USER", 0).getString("sessionid", ""));
    }
}
