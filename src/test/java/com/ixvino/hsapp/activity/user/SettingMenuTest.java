/*
 * Checks the settings screen text, including the version, and that each account safety row opens
 * its screen. Each opened screen is then closed so the next row can be clicked.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.fragment.MineFragmentTest;

import org.junit.Test;

public class SettingMenuTest extends AppTest {

    @Test
    public void settingsShowTheVersionAndTheMenuRowsOpenTheirScreens() {
        TestApp.saveSession(NURSE, PASSWORD);
        MineFragmentTest.openMineTab("李秀英");
        TestApp.click(R.id.rightIcon);
        TestApp.top(SettingActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("设置 | 账号与安全 | > | 当前版本 | 1.0.0"));

        TestApp.clickText("账号与安全");
        AccountSafeActivity safe = TestApp.top(AccountSafeActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("账号与安全 | 修改手机号"));
        TestApp.clickText("修改手机号");
        // Finishing and settling returns to account safety, so the next row is on top.
        TestApp.top(ChangePhoneActivity.class).finish();
        TestApp.settle();
        TestApp.clickText("修改密码");
        LoginByPhoneActivity password = TestApp.top(LoginByPhoneActivity.class);
        // The change password row reuses the phone screen, passing type 2 and action 101 in its
        // intent.
        assertEquals(2, password.getIntent().getIntExtra("type", 0));
        assertEquals(101, password.getIntent().getIntExtra("action", 0));
        password.finish();
        TestApp.settle();

        // The back icon closes account safety and returns to settings.
        TestApp.click(R.id.leftIcon);
        assertTrue(safe.isDestroyed());
        TestApp.top(SettingActivity.class);
    }
}
