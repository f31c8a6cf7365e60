/*
 * Covers two routes to a new password that share the phone check screen: forgot password from the
 * login screen, and change password from account safety. verifyAndSetPassword fills that screen
 * with the mobile, the code the server recorded and the agreement tick. It then sets the new
 * password on the password screen. Both routes end logged in on the main screen.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password (from the login screen) and change password (Settings > Account safety). */
public class PasswordResetTest extends AppTest {

    private static final String NEW_PASSWORD = "654321";

    private static void type(int id, String text) {
        ((EditText) TestApp.top().findViewById(id)).setText(text);
    }

    /** On the phone check screen: the mobile, its code, the agreement, then the new password. */
    private void verifyAndSetPassword(String mobile) {
        // Both routes open the same phone screen class, titled here as phone verification.
        TestApp.top(LoginByPhoneActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("手机验证"));
        type(R.id.mobile, mobile);
        TestApp.clickText("获取验证码");
        TestApp.waitFor("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.code, server.lastCode(mobile));
        TestApp.click(R.id.gou);
        TestApp.clickText("确定");
        TestApp.top(PasswordActivity.class);
        type(R.id.pwd, NEW_PASSWORD);
        TestApp.clickText("确定");
    }

    @Test
    public void forgottenPasswordIsResetAndTheNurseLoggedIn() {
        // Marking the privacy prompt as shown and the first start as done makes the app start on
        // the login screen instead of registration.
        TestApp.app().getSharedPreferences("HK_CONFIG", 0).edit()
                .putBoolean("isPrivacyShow", true).putBoolean("isFirst", false).commit();
        TestApp.launchApp();
        TestApp.advance(2500);
        LoginActivity login = TestApp.top(LoginActivity.class);
        TestApp.clickText("忘记密码");

        verifyAndSetPassword(NURSE);
        TestApp.waitForScreen(MainActivity.class);
        // The stored password changed, and the login screen was finished on the way to the main
        // screen.
        assertEquals(NEW_PASSWORD, server.account(NURSE).get("password").getAsString());
        assertEquals(NURSE, TestApp.app().getSharedPreferences("HK_USER", 0).getString("mobile", ""));
        assertTrue(login.isDestroyed());
    }

    @Test
    public void passwordChangedInSettingsLogsInAgainWithIt() {
        TestApp.saveSession(NURSE, PASSWORD);
        // Kept for comparison, because a changed password must bring a new session.
        String oldSession = TestApp.app().getSharedPreferences("HK_USER", 0).getString("sessionid", "");
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        TestApp.click(R.id.mineLayout);
        // The settings icon sits inside the Mine fragment, so it is looked up in the fragment's
        // own view.
        for (Fragment fragment : TestApp.top(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                fragment.getView().findViewById(R.id.rightIcon).performClick();
            }
        }
        TestApp.settle();
        TestApp.top(SettingActivity.class);
        TestApp.clickText("账号与安全");
        TestApp.clickText("修改密码");

        verifyAndSetPassword(NURSE);
        TestApp.waitForScreen(MainActivity.class);
        assertEquals(NEW_PASSWORD, server.account(NURSE).get("password").getAsString());
        String session = TestApp.app().getSharedPreferences("HK_USER", 0).getString("sessionid", "");
        // A new, non-empty session shows that the app logged in again with the new password.
        assertTrue(!session.isEmpty() && !session.equals(oldSession));
    }
}
