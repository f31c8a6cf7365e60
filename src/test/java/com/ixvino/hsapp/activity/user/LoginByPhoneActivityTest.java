/*
 * Follows registration from a first start. The phone screen asks for a code with a 60-second
 * resend countdown and requires the agreement box before moving on. The password screen then
 * creates the account. firstStart grants the permissions, accepts the privacy prompt and advances
 * past the start delay so the phone screen is on top. The second test checks that a malformed
 * number is refused on the screen and an already registered one is refused by the server before
 * any code is sent.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registration: the phone screen the first start opens, then the password screen. */
public class LoginByPhoneActivityTest extends AppTest {

    private static final String MOBILE = "13900000009";

    private static void type(int id, String text) {
        ((EditText) TestApp.top().findViewById(id)).setText(text);
    }

    /**
     * The resend button's label doubles as the countdown display, so its text shows the countdown
     * state.
     */
    private static String verifyButton() {
        return ((TextView) TestApp.top().findViewById(R.id.verify)).getText().toString();
    }

    private static LoginByPhoneActivity firstStart() {
        shadowOf(TestApp.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.RECORD_AUDIO");
        TestApp.launchApp();
        TestApp.clickText("同意");
        TestApp.advance(2500);
        return TestApp.top(LoginByPhoneActivity.class);
    }

    @Test
    public void registeringCreatesTheAccountAndLogsIn() {
        LoginByPhoneActivity phone = firstStart();
        type(R.id.mobile, MOBILE);
        TestApp.clickText("获取验证码");
        TestApp.waitFor("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("重新获取（60s）", verifyButton());
        // Half the countdown leaves 30 seconds; another 31 seconds ends it and restores the plain
        // label.
        TestApp.advance(30000);
        assertEquals("重新获取（30s）", verifyButton());
        TestApp.advance(31000);
        assertEquals("重新获取", verifyButton());

        type(R.id.code, server.lastCode(MOBILE));
        // Without the agreement ticked, the screen stays and asks for it; clicking R.id.gou ticks
        // it.
        TestApp.clickText("下一步");
        assertEquals("请阅读并同意《隐私政策》和《服务协议》", ShadowToast.getTextOfLatestToast());
        TestApp.top(LoginByPhoneActivity.class);
        TestApp.click(R.id.gou);
        TestApp.clickText("下一步");

        TestApp.top(PasswordActivity.class);
        // Five characters are too short, and the account must not exist on the server until a
        // valid password is set.
        type(R.id.pwd, "12345");
        TestApp.clickText("确定");
        assertEquals("请输入六位以上密码", ShadowToast.getTextOfLatestToast());
        assertNull(server.account(MOBILE));
        type(R.id.pwd, "abc123");
        TestApp.clickText("确定");

        // A new account lands on nurse verification, with its mobile and session saved.
        TestApp.waitForScreen(NurseVerifyActivity.class);
        assertEquals("abc123", server.account(MOBILE).get("password").getAsString());
        assertEquals(MOBILE, TestApp.app().getSharedPreferences("HK_USER", 0).getString("mobile", ""));
        assertFalse(TestApp.app().getSharedPreferences("HK_USER", 0).getString("sessionid", "").isEmpty());
        assertEquals(true, phone.isDestroyed());
    }

    @Test
    public void aCodeIsRefusedForABadOrRegisteredMobile() {
        firstStart();
        type(R.id.mobile, "23900000009");
        TestApp.clickText("获取验证码");
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());

        type(R.id.mobile, NURSE);
        TestApp.clickText("获取验证码");
        // The server's refusal leaves the button label unchanged, and no code is recorded for the
        // number.
        TestApp.waitForDialog("该手机号已注册");
        assertEquals("获取验证码", verifyButton());
        assertNull(server.lastCode(NURSE));
    }
}
