/*
 * Drives the change-phone screen, reached from the Mine tab through settings and account safety,
 * and checks the code request, its resend countdown and the final submit against the server.
 * openChangePhone saves a session and walks the menus. It returns only once the screen shows the
 * current number, so each test starts from a screen whose account data has loaded. The first test
 * follows one code through a full resend cycle and a successful change. The second checks that a
 * malformed number is refused on the screen and a wrong code is refused by the server, leaving the
 * stored phone as it was.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.fragment.MineFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePhoneActivityTest extends AppTest {

    private static final String NEW_PHONE = "13900000009";

    private static ChangePhoneActivity openChangePhone() {
        TestApp.saveSession(NURSE, PASSWORD);
        MineFragmentTest.openMineTab("李秀英");
        TestApp.click(R.id.rightIcon);
        TestApp.clickText("账号与安全");
        TestApp.clickText("修改手机号");
        ChangePhoneActivity screen = TestApp.top(ChangePhoneActivity.class);
        // Waiting for the current number keeps the tests from typing into a screen that is still
        // loading its account data.
        TestApp.waitFor("the current number", () -> TestApp.screenText().contains("你当前的手机号为13800000001"));
        return screen;
    }

    private static void type(int id, String text) {
        ((EditText) TestApp.top().findViewById(id)).setText(text);
    }

    @Test
    public void changesThePhoneAfterACodeToTheNewNumber() {
        ChangePhoneActivity screen = openChangePhone();
        TextView verify = screen.findViewById(R.id.verify);

        type(R.id.mobile, NEW_PHONE);
        TestApp.clickText("获取验证码");
        // The server records the last code sent to each number, so a non-null value proves the
        // request reached it.
        TestApp.waitFor("the code", () -> server.lastCode(NEW_PHONE) != null);
        TestApp.waitFor("the countdown", () -> verify.getText().toString().startsWith("重新获取（"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String code = server.lastCode(NEW_PHONE);
        // The pattern accepts 30 or 31 seconds because the tick on the 30-second boundary may or
        // may not have run yet.
        TestApp.advance(30000);
        assertTrue(verify.getText().toString(), verify.getText().toString().matches("重新获取（3[01]s）"));
        // Clicking while the countdown runs must send nothing: the last recorded code stays the
        // same.
        verify.performClick();
        TestApp.settle();
        assertEquals(code, server.lastCode(NEW_PHONE));
        // Another 31 seconds passes the end of the countdown, which restores the plain resend
        // label.
        TestApp.advance(31000);
        assertEquals("重新获取", verify.getText().toString());

        type(R.id.code, code);
        TestApp.clickText("提交");
        TestApp.waitForScreen(MainActivity.class);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NEW_PHONE, server.phone(1));
    }

    @Test
    public void refusesABadNumberOnTheScreenAndAWrongCodeAtTheServer() {
        openChangePhone();
        type(R.id.mobile, "2390000000");
        TestApp.clickText("获取验证码");
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());

        type(R.id.mobile, NEW_PHONE);
        TestApp.clickText("获取验证码");
        TestApp.waitFor("the code", () -> server.lastCode(NEW_PHONE) != null);
        // Picks a six-digit code that surely differs from the one sent: if the real code is all
        // zeros, all ones is used instead.
        type(R.id.code, "000000".equals(server.lastCode(NEW_PHONE)) ? "111111" : "000000");
        TestApp.clickText("提交");
        TestApp.waitForDialog("验证码错误");
        TestApp.top(ChangePhoneActivity.class);
        // The server still holds the original login number for the account.
        assertEquals(NURSE, server.phone(1));
    }
}
