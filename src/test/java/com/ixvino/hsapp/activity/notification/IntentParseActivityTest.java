package com.ixvino.hsapp.activity.notification;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.dialog.NotificationDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class IntentParseActivityTest extends AppTest {

    /**
     * IntentParseActivity must be on top right after launch. Advancing 50 ms then lets it hand
     * over to main.
     */
    private static void openLink(String link) {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        TestApp.top(IntentParseActivity.class);
        TestApp.advance(50);
    }

    @Test
    public void aMessageLinkShowsTheMessageOnTheMainScreen() {
        openLink("hsapp://push?messageType=3&title=" + Uri.encode("系统通知") + "&content=" + Uri.encode("明日<b>系统升级</b>"));
        TestApp.top(MainActivity.class);
        NotificationDialog message = null;
        // If more than one NotificationDialog is showing, the last one in the record is kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof NotificationDialog && dialog.isShowing()) {
                message = (NotificationDialog) dialog;
            }
        }
        assertEquals("系统通知 | 明日系统升级 | 我知道了", TestApp.texts(message.getWindow().getDecorView()));
    }
}
