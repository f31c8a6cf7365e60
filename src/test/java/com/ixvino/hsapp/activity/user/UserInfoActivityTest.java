/*
 * Edits the nurse's profile and checks what the server saves and what the Mine tab then shows.
 * answerPicker is shared with the verification tests. It answers the picture picker's pending
 * request with a red 300 by 400 PNG, written either to the file the camera request names or to a
 * new gallery file whose URI is returned. openProfile logs in, opens the profile from the Mine tab
 * and waits for the loaded ID number. The second test shows that a save the server refuses keeps
 * the screen open and leaves the stored values unchanged.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.fragment.MineFragmentTest;
import com.luck.picture.lib.PicturePickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UserInfoActivityTest extends AppTest {

    /**
     * Answers the picker the app started: the camera "takes" (or the gallery hands over) a
     * 300x400 photo.
     */
    public static void answerPicker(boolean camera) {
        PicturePickerActivity picker = TestApp.top(PicturePickerActivity.class);
        // The picker's last started request is either the camera capture or the gallery pick.
        Intent ask = shadowOf(picker).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // A camera photo is written under picture/ in the cache, named by the output URI's last
        // path segment. A gallery pick can use any fresh name, since its URI is handed back.
        File file = camera
                ? new File(picker.getCacheDir(), "picture/" + ((Uri) ask.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment())
                : new File(picker.getCacheDir(), "gallery-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // A camera result carries no data because the photo is already at the output path; a
        // gallery result carries the file URI.
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(file)));
        // Settling lets the picker pass the photo back to the app before the caller waits for the
        // upload.
        TestApp.settle();
    }

    private static void type(int id, String text) {
        ((EditText) TestApp.top().findViewById(id)).setText(text);
    }

    private UserInfoActivity openProfile() {
        TestApp.saveSession(NURSE, PASSWORD);
        MineFragmentTest.openMineTab("李秀英");
        TestApp.clickText("个人资料 >");
        UserInfoActivity profile = TestApp.top(UserInfoActivity.class);
        // The ID number appears only once the profile has loaded.
        TestApp.waitFor("the profile", () -> TestApp.screenText().contains("330106199003152328"));
        return profile;
    }

    @Test
    public void editsTheProfileAndTheMineTabShowsIt() {
        UserInfoActivity profile = openProfile();
        String text = TestApp.screenText();
        assertTrue(text, text.contains("账号 | 13800000001 | 姓名 | 李秀英 | 性别 | 女 | 年龄 | 34 | 手机号 | 13800000001"));
        assertEquals("内科", profile.departmentView.getText().toString());
        assertEquals("10", profile.workAgeView.getText().toString());

        TestApp.click(R.id.avatarLayout);
        TestApp.clickText("拍照");
        answerPicker(true);
        // The upload is done when the avatar shows a URL other than the original avatar file.
        TestApp.waitFor("the uploaded avatar", () -> MineFragmentTest.shownUrl(profile.avatarView) != null
                && !MineFragmentTest.shownUrl(profile.avatarView).endsWith("avatar-1.png"));
        String uploaded = MineFragmentTest.shownUrl(profile.avatarView);
        // The uploaded file's name is the last path segment of its URL.
        assertNotNull(uploaded, server.file(uploaded.substring(uploaded.lastIndexOf('/') + 1)));

        // The clear action empties the department and moves focus to it; the work-age close icon
        // empties that field.
        TestApp.clickText("清除");
        assertEquals("", profile.departmentView.getText().toString());
        assertTrue(profile.departmentView.hasFocus());
        type(R.id.department, "外科");
        TestApp.click(R.id.workAgeClose);
        assertEquals("", profile.workAgeView.getText().toString());
        type(R.id.workAge, "12");

        TestApp.clickText("个人简介");
        UserInfoDescActivity desc = TestApp.top(UserInfoDescActivity.class);
        assertEquals("从事临床护理工作十年，擅长PICC维护、压疮护理与老年慢病护理。", desc.descView.getText().toString());
        // The surrounding spaces are expected to be trimmed from what is saved.
        type(R.id.desc, "  擅长伤口护理。 ");
        TestApp.clickText("确定");
        TestApp.top(UserInfoActivity.class);

        TestApp.clickText("保存");
        TestApp.waitForScreen(MainActivity.class);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.account(NURSE).getAsJsonObject("profile");
        assertEquals("外科", saved.get("department").getAsString());
        // The work age is stored as the number workLength.
        assertEquals(12, saved.get("workLength").getAsInt());
        assertEquals("擅长伤口护理。", saved.get("profile").getAsString());
        assertEquals(uploaded, saved.get("photo").getAsString());

        MainActivity main = TestApp.top(MainActivity.class);
        // Back on the main screen, the Mine tab refreshes with the new department and avatar.
        TestApp.waitFor("the new department on the Mine tab", () -> TestApp.screenText().contains("李秀英 | 主管护师 | 外科"));
        TestApp.waitFor("the new avatar on the Mine tab", () -> uploaded.equals(MineFragmentTest.shownUrl(main.findViewById(R.id.avatar))));
    }

    @Test
    public void aRefusedSaveKeepsTheScreenAndShowsWhy() {
        openProfile();
        // An empty work age is sent, and the server refuses it with a message naming the field,
        // shown in a dialog.
        TestApp.click(R.id.workAgeClose);
        TestApp.clickText("保存");
        TestApp.waitForDialog("workAge");
        TestApp.top(UserInfoActivity.class);
        // The stored work length keeps its old value.
        assertEquals(10, server.account(NURSE).getAsJsonObject("profile").get("workLength").getAsInt());
    }
}
