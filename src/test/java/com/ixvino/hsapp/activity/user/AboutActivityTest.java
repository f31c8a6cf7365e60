package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.fragment.MineFragmentTest;

import org.junit.Test;

public class AboutActivityTest extends AppTest {

    private static void opensInWebActivity(String row, String url) {
        TestApp.clickText(row);
        WebActivity web = TestApp.top(WebActivity.class);
        assertEquals(row, web.getIntent().getStringExtra("title"));
        assertEquals(url, shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
        assertNotNull(TestApp.findText(web.getWindow().getDecorView(), row));
        web.finish();
        TestApp.settle();
        TestApp.top(AboutActivity.class);
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePrivacyAndServicePagesOpenInTheWebScreen() {
        TestApp.saveSession(NURSE, PASSWORD);
        MineFragmentTest.openMineTab("李秀英");
        TestApp.clickText("联系我们");
        TestApp.top(AboutActivity.class);
        opensInWebActivity("隐私政策", "https://portal.example/h5/#/NursePrivacyAgreement");
        opensInWebActivity("服务协议", "https://portal.example/h5/#/NurseServiceAgreement");
    }
}
