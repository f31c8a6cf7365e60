/*
 * Submits the feedback form opened from the Mine tab and checks what the server stores, and that
 * empty fields are refused on the screen before any request is sent. The first test shows that the
 * content is trimmed of surrounding spaces before it is stored. The second shows that a phone made
 * only of spaces counts as empty.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.fragment.MineFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends AppTest {

    private static void type(int id, String text) {
        ((EditText) TestApp.top().findViewById(id)).setText(text);
    }

    @Test
    public void aFilledFormIsStoredAndTheScreenCloses() {
        TestApp.saveSession(NURSE, PASSWORD);
        MineFragmentTest.openMineTab("李秀英");
        TestApp.clickText("反馈建议");
        TestApp.top(FeedbackActivity.class);
        // The leading and trailing spaces are expected to be gone from the stored content.
        type(R.id.desc, " 希望增加夜间订单提醒 ");
        type(R.id.mobile, "13800000001");
        TestApp.clickText("提交");
        TestApp.waitForScreen(MainActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.feedback().get(0);
        assertEquals("希望增加夜间订单提醒", stored.get("content").getAsString());
        assertEquals("13800000001", stored.get("phone").getAsString());
    }

    @Test
    public void emptyContentOrPhoneIsRefusedOnTheScreen() {
        TestApp.saveSession(NURSE, PASSWORD);
        // Launching the screen directly skips the menu path, since only the screen's own checks
        // are tested here.
        TestApp.launch(FeedbackActivity.class);
        type(R.id.mobile, "13800000001");
        TestApp.clickText("提交");
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());

        type(R.id.desc, "内容");
        type(R.id.mobile, "  ");
        TestApp.clickText("提交");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The screen is still open and nothing is stored, so neither refusal sent a request.
        TestApp.top(FeedbackActivity.class);
        assertTrue(server.feedback().isEmpty());
    }
}
