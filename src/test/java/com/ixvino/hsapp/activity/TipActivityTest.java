/*
 * Exercises TipActivity as the status page for a pending or rejected nurse application, and as a
 * result page that other screens open with their own texts. startUnderReview files an application
 * directly through the app's Retrofit ApiService as the new nurse, so the next start routes to the
 * pending page. server.decide then changes the verdict between refreshes. The result-page test
 * opens TipActivity above a running MainActivity and checks that its two buttons select the order
 * tab or the home tab there.
 */
package com.ixvino.hsapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.user.NurseVerifyActivity;
import com.ixvino.hsapp.fragment.HomeFragment;
import com.ixvino.hsapp.fragment.OrderFragment;
import com.ixvino.hsapp.gson.ServiceSuc;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;
import app.net.ApiClient;

public class TipActivityTest extends AppTest {

    /**
     * An account the stub server holds as rejected, with a reason and its earlier form data.
     */
    private static final String REJECTED = "13800000003";

    /** The new nurse has sent an application, which now waits for the back office. */
    private static TipActivity startUnderReview() {
        TestApp.saveSession(NEW_NURSE, PASSWORD);
        Map<String, Object> form = new HashMap<>();
        form.put("hospitalId", 1);
        form.put("name", "王芳");
        form.put("idNumber", "330106199201012345");
        form.put("licenceNumber", "202133010012345");
        // The saved session id goes with the request, as the app sends it.
        String session = TestApp.app().getSharedPreferences("HK_USER", 0).getString("sessionid", "");
        // toBlocking().first() waits for the RxJava reply on this thread, so the application is
        // filed before the app starts. Code "1" is taken as success.
        ServiceSuc sent = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class)
                .applyNurse(session, form).toBlocking().first();
        assertEquals("1", sent.getCode());
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("审核中"));
        return TestApp.top(TipActivity.class);
    }

    /**
     * Unlike MainActivityTest's helper, this returns the first unhidden tab without checking for a
     * second one.
     */
    private static Fragment shownTab() {
        for (Fragment fragment : TestApp.top(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void underReviewTheRefreshMovesOnOnceApproved() throws Exception {
        TipActivity tip = startUnderReview();
        TestApp.clickText("刷新状态");
        // Still pending: once the HUD hides, the page stays on top.
        TestApp.waitFor("the reply", () -> !tip.progressHud.isShowing());
        assertEquals(tip, TestApp.top());

        // Approving on the server makes the next refresh go on to main.
        server.decide(NEW_NURSE, true, null);
        TestApp.clickText("刷新状态");
        TestApp.waitForScreen(MainActivity.class);
    }

    @Test
    public void underReviewARejectionShowsItsReasonInPlace() {
        TipActivity tip = startUnderReview();
        // A rejection with a reason is shown on the same page, without opening another screen.
        server.decide(NEW_NURSE, false, "身份证照片不清晰");
        TestApp.clickText("刷新状态");
        TestApp.waitFor("the reason", () -> TestApp.screenText().contains("身份证照片不清晰"));
        // The page's title and its exit action come before the status text.
        assertTrue(TestApp.screenText(), TestApp.screenText().startsWith("护士认证 | 退出 | 审核不通过"));
        TestApp.clickText("修改信息");
        // Type 2 opens the verification screen for editing.
        assertEquals(2, TestApp.top(NurseVerifyActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void rejectedTheReasonShowsAndTheVerificationOpensWithTheOldData() {
        TestApp.saveSession(REJECTED, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(TipActivity.class);
        TestApp.waitFor("the reason", () -> TestApp.screenText().contains("执业证书照片不清晰，请重新上传。"));
        TestApp.clickText("修改信息");
        NurseVerifyActivity verify = TestApp.top(NurseVerifyActivity.class);
        assertEquals(2, verify.getIntent().getIntExtra("type", 0));
        String shown = TestApp.screenText();
        // The form comes back filled with the rejected application's hospital and department.
        assertTrue(shown, shown.contains("树兰医院") && shown.contains("外科"));
    }

    @Test
    public void theResultPagesLeadToTheOrderOrHomeTab() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        // As the order's finish (OrderFinishTipCallback) opens it.
        Intent finished = new Intent(TestApp.app(), TipActivity.class).putExtra("type", 11).putExtra("title", "完成订单")
                .putExtra("img", R.drawable.icon_order_finish).putExtra("_title", "订单已完成")
                .putExtra("_desc", "订单已成功，感谢您的支持与付出！").putExtra("btnText", "返回订单页").putExtra("btn2Text", "回首页");
        // Launched above main, so its buttons act on main's tabs.
        TestApp.launch(finished);
        assertEquals("订单已完成 | 订单已成功，感谢您的支持与付出！ | 返回订单页 | 回首页", TestApp.screenText());
        TestApp.clickText("返回订单页");
        assertTrue(shownTab() instanceof OrderFragment);

        // Launched again, since the first button took the page away and left main on top.
        TestApp.launch(finished);
        TestApp.clickText("回首页");
        assertTrue(shownTab() instanceof HomeFragment);
    }
}
