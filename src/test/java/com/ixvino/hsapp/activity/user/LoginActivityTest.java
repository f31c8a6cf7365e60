/*
 * Covers the password login screen: the full first-start path into it, the routing of accounts
 * that cannot serve yet, and the refusal of bad input. login() resets app state and opens the
 * screen as the app does, then types the credentials and waits for the expected next screen, so
 * repeated logins in one test start alike. submitApplication posts straight to the server's apply
 * endpoint with a fresh session. This puts an account under review without going through the
 * verification screens. The HK_USER and HK_CONFIG preferences are read to check what a login
 * saved.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.activity.TipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

public class LoginActivityTest extends AppTest {

    /**
     * An account whose application the server holds as rejected, as the rejection text on the tip
     * screen shows.
     */
    private static final String REJECTED = "13800000003";

    private static SharedPreferences prefs(String name) {
        return TestApp.app().getSharedPreferences(name, 0);
    }

    private static void type(int id, String text) {
        ((EditText) TestApp.top().findViewById(id)).setText(text);
    }

    /** Logs in on a LoginActivity opened as the app opens it, and waits for the screen the login leads to. */
    private static void login(String mobile, String password, Class<? extends Activity> next) {
        // Resetting first drops the session and screens left by a previous call, so the second and
        // third logins in a test are not affected by the first.
        TestApp.reset();
        TestApp.launch(new Intent(TestApp.app(), LoginActivity.class));
        type(R.id.mobile, mobile);
        type(R.id.password, password);
        TestApp.clickText("登录");
        TestApp.waitForScreen(next);
    }

    /** The account hands in its verification, as the verification screen does, so that it is under review. */
    private void submitApplication(String mobile) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/ddnurse/apply.json").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The server opens a session for the mobile directly, so no login screen is needed for the
        // post.
        connection.setRequestProperty("sessionid", server.openSession(mobile));
        connection.getOutputStream().write("hospitalId=1&name=a&idNumber=1&licenceNumber=1".getBytes("UTF-8"));
        // The call succeeded when the JSON reply carries code "1".
        assertTrue(new String(connection.getInputStream().readAllBytes(), "UTF-8").contains("\"code\":\"1\""));
    }

    @Test
    public void loginFromTheStartSavesTheSessionAndOpensTheMainScreen() {
        // Granting every permission up front keeps the app's permission requests from stopping the
        // start flow.
        shadowOf(TestApp.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.RECORD_AUDIO");
        TestApp.launchApp();
        // Accepting the privacy prompt and advancing past the start delay lands on the
        // registration screen, from which the password login is reached.
        TestApp.clickText("同意");
        TestApp.advance(2500);
        LoginByPhoneActivity registration = TestApp.top(LoginByPhoneActivity.class);
        TestApp.clickText("已有账号，密码登录");
        LoginActivity login = TestApp.top(LoginActivity.class);

        type(R.id.mobile, NURSE);
        type(R.id.password, PASSWORD);
        TestApp.clickText("登录");
        TestApp.waitForScreen(MainActivity.class);

        // The mobile is stored in both preference files, and the session id in the user file.
        assertEquals(NURSE, prefs("HK_USER").getString("mobile", ""));
        assertEquals(NURSE, prefs("HK_CONFIG").getString("mobile", ""));
        assertFalse(prefs("HK_USER").getString("sessionid", "").isEmpty());
        // A successful login finishes both the login and the registration screens, leaving the
        // main screen.
        assertTrue(login.isDestroyed());
        assertTrue(registration.isDestroyed());
    }

    @Test
    public void loginRoutesAnAccountThatCannotServeByItsApplication() throws Exception {
        login(NEW_NURSE, PASSWORD, NurseVerifyActivity.class);
        // An account with no application opens verification with type 1 in its intent.
        assertEquals(1, TestApp.top().getIntent().getIntExtra("type", 0));

        login(REJECTED, PASSWORD, TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("审核不通过"));

        // Once the application is in, the same account is routed to the tip screen in its
        // under-review state instead of to verification.
        submitApplication(NEW_NURSE);
        login(NEW_NURSE, PASSWORD, TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("审核中"));
    }

    @Test
    public void badInputIsRefusedAndAWrongPasswordShowsTheServersMessage() {
        TestApp.launch(new Intent(TestApp.app(), LoginActivity.class));
        // Ten digits fail the phone check and five characters fail the password check; both are
        // refused on the screen by toast.
        type(R.id.mobile, "1380000000");
        type(R.id.password, PASSWORD);
        TestApp.clickText("登录");
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());

        type(R.id.mobile, NURSE);
        type(R.id.password, "12345");
        TestApp.clickText("登录");
        assertEquals("密码有误", ShadowToast.getTextOfLatestToast());

        // A well-formed but wrong password goes to the server, whose message shows in a failure
        // dialog, and no session is saved.
        type(R.id.password, "654321");
        TestApp.clickText("登录");
        TestApp.waitForDialog("手机号或密码错误");
        assertTrue(TestApp.dialogText().contains("登录失败"));
        TestApp.top(LoginActivity.class);
        assertEquals("", prefs("HK_USER").getString("sessionid", ""));
    }
}
