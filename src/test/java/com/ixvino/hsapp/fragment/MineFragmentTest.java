/*
 * Robolectric test of the 我的 tab. It starts the app with a saved nurse session and waits for the
 * profile from the server to show. It then checks the profile text and the avatar Glide loaded,
 * opens each linked screen in turn and returns to the main screen. openMineTab and shownUrl are
 * public static helpers.
 */
package com.ixvino.hsapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.activity.user.AboutActivity;
import com.ixvino.hsapp.activity.user.FeedbackActivity;
import com.ixvino.hsapp.activity.user.InterestActivity;
import com.ixvino.hsapp.activity.user.SettingActivity;
import com.ixvino.hsapp.activity.user.UserInfoActivity;
import com.bumptech.glide.request.Request;

import org.junit.Test;

import java.lang.reflect.Field;

public class MineFragmentTest extends AppTest {

    /** Starts the app with the saved session and opens the "我的" tab once the profile with this name shows. */
    public static MainActivity openMineTab(String name) {
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        TestApp.clickText("我的");
        TestApp.waitFor("the profile of " + name, () -> TestApp.screenText().contains(name));
        return TestApp.top(MainActivity.class);
    }

    /** The URL of the picture Glide has finished loading into the view, or null. */
    public static String shownUrl(ImageView view) {
        // Glide keeps its Request in the view's tag; no tag, another kind of tag or an unfinished
        // load gives null, so waitFor keeps polling.
        if (!(view.getTag() instanceof Request) || !((Request) view.getTag()).isComplete()) {
            return null;
        }
        try {
            // The URL is read from the request's private model field by reflection;
            // getDeclaredField looks only in the request's own class, and a missing field fails
            // the test with an AssertionError.
            Field model = view.getTag().getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(view.getTag()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void opensAndGoesBack(int id, Class<? extends Activity> screen) {
        // Clicks the entry, finishes the screen it opened, and checks that the main screen is back
        // on top before the next entry.
        TestApp.click(id);
        TestApp.top(screen).finish();
        TestApp.settle();
        TestApp.top(MainActivity.class);
    }

    @Test
    public void showsTheProfileAndLinksToEachScreen() {
        TestApp.saveSession(NURSE, PASSWORD);
        MainActivity main = openMineTab("李秀英");
        String text = TestApp.screenText();
        assertTrue(text, text.contains("李秀英 | 主管护师 | 内科"));
        // This is the stats row: 365 service days, 3 orders and a 4.9 rating, each followed by its
        // label.
        assertTrue(text, text.contains("365 | 服务天数 | 3 | 服务订单 | 4.9 | 评价"));
        String avatar = server.baseUrl() + "files/avatar-1.png";
        TestApp.waitFor("the avatar from the server", () -> avatar.equals(shownUrl(main.findViewById(R.id.avatar))));

        opensAndGoesBack(R.id.infoLayout, UserInfoActivity.class);
        opensAndGoesBack(R.id.rightIcon, SettingActivity.class);
        opensAndGoesBack(R.id.scLayout, InterestActivity.class);
        opensAndGoesBack(R.id.feedback, FeedbackActivity.class);
        opensAndGoesBack(R.id.about, AboutActivity.class);

        TestApp.clickText("我的订单");
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderFragment || tab instanceof MineFragment) {
                // For both tabs, being shown must match being the order tab: after 我的订单 the
                // OrderFragment is visible and the MineFragment hidden.
                assertEquals(tab.getClass().getSimpleName(), tab instanceof OrderFragment, !tab.isHidden());
            }
        }
    }
}
