/*
 * Robolectric tests of the home tab of MainActivity, driven through the TestApp helpers against
 * the server that AppTest provides. Every test goes through startHome, which saves a nurse
 * session, launches the app, waits for the main screen and the accepting state, and closes the
 * update dialog shown at start. The tests then work the service-state switch, the safety panel,
 * the entry links and the list of upcoming orders, and check both the screen and the server's
 * state. The location tests set Robolectric's permissions and location manager before the actions
 * that need them.
 */
package com.ixvino.hsapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.activity.notification.NotificationListActivity;
import com.ixvino.hsapp.activity.order.OrderDetailActivity;
import com.ixvino.hsapp.activity.record.RecordActivity;
import com.ixvino.hsapp.dialog.SafeDialog;
import com.ixvino.hsapp.dialog.UpdateDialog;
import com.ixvino.hsapp.gson.Order;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class HomeFragmentTest extends AppTest {

    /**
     * These are both location permissions; granting them to the application before the notice
     * means the notice is sent without a permission request.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private static LocationManager locations() {
        return (LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void fix() {
        // This is a GPS fix stamped with the current time, and simulateLocation hands it to the
        // shadowed LocationManager, so a position is on hand before the app starts.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations()).simulateLocation(fix);
    }

    private static Dialog update() {
        // getShownDialogs keeps every dialog shown during the test, dismissed ones too, so only
        // one that is still showing counts; null means none is up yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static HomeFragment startHome() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        HomeFragment home = null;
        // The loop keeps the last HomeFragment the main screen's fragment manager holds; with
        // none, startHome returns null and the test fails at the first use of home.
        for (Fragment fragment : TestApp.top(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        // Text starting with 接单 shows that the accepting state has loaded; the switch test relies
        // on starting from it.
        TestApp.waitFor("the service state", () -> TestApp.screenText().startsWith("接单"));
        // The stub server's version is newer: close the update dialog the start shows.
        TestApp.waitFor("the update dialog", () -> update() != null);
        // Closing the update dialog and settling leaves no dialog on top, which openSafePanel's
        // check and the later dialog checks depend on.
        update().findViewById(R.id.close).performClick();
        TestApp.settle();
        return home;
    }

    private static SafeDialog openSafePanel() {
        TestApp.clickText("安全中心");
        // Clicking 安全中心 must leave a SafeDialog as the top dialog, and the cast below relies on
        // this assertion.
        assertTrue(TestApp.dialog() instanceof SafeDialog);
        return (SafeDialog) TestApp.dialog();
    }

    /** Clicks in a dialog that still shows under a later one. */
    private static void clickIn(Dialog dialog, String text) {
        View view = TestApp.findText(dialog.getWindow().getDecorView(), text);
        // The matched text view may not be clickable itself, so the loop climbs to its nearest
        // clickable ancestor and clicks that.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.settle();
    }

    @Test
    public void theSwitchSetsTheOtherServiceState() {
        HomeFragment home = startHome();
        // Going to rest asks for confirmation first; only after 确定 does the screen switch to 休息
        // and the account's workState become 1.
        TestApp.click(R.id.control);
        TestApp.waitForDialog("选择“休息”将从此刻起将不再接受新订单");
        TestApp.clickText("确定");
        TestApp.waitFor("rest", () -> TestApp.screenText().startsWith("休息"));
        assertEquals(1, server.account(NURSE).get("workState").getAsInt());

        // Back from rest there is nothing to confirm.
        TestApp.click(R.id.control);
        // Going back to accepting needs no dialog and sets workState 2, so 1 stands for rest and 2
        // for accepting.
        TestApp.waitFor("accepting", () -> TestApp.screenText().startsWith("接单"));
        assertEquals(2, server.account(NURSE).get("workState").getAsInt());

        // Leaving the main screen ends the tab's polling of the state.
        TestApp.top(MainActivity.class).finish();
        // Message 0 on the fragment's handler is the state poll, and none may be left queued once
        // the activity is finished and settled.
        TestApp.settle();
        assertFalse(home.handler.hasMessages(0));
    }

    @Test
    public void notifyingTheHospitalTracksUntilHelpIsStopped() {
        // Permissions are granted and a fix is posted before the app starts, so the notice goes to
        // the server with no permission request.
        shadowOf(TestApp.app()).grantPermissions(LOCATION);
        fix();
        HomeFragment home = startHome();
        openSafePanel();
        TestApp.clickText("通知医院");
        TestApp.clickText("确认通知");
        // The stop-help bar appears with the server's answer; by then the server must hold an
        // active warning for the nurse, and no dialog may be left open.
        TestApp.waitFor("the stop-help bar", () -> home.stopLayout.getVisibility() == View.VISIBLE);
        assertTrue(server.activeWarning(NURSE) > 0);
        assertTrue(TestApp.dialog() == null);
        assertTrue(TestApp.screenText().contains("已通知医院，正在请求支援"));

        // Stopping asks for confirmation; after 确定 the bar hides and the server has no active
        // warning left.
        TestApp.clickText("停止求助");
        TestApp.waitForDialog("是否确定停止请求医院支援？");
        TestApp.clickText("确定");
        TestApp.waitFor("the bar hidden", () -> home.stopLayout.getVisibility() == View.GONE);
        assertEquals(0, server.activeWarning(NURSE));
    }

    @Test
    public void aRefusedPermissionOrAFailedFixShowsItsDialog() {
        HomeFragment home = startHome();
        SafeDialog panel = openSafePanel();
        TestApp.clickText("通知医院");
        TestApp.clickText("确认通知");
        // With no permissions granted the app asks for them, which Robolectric records as an
        // activity started for result, and the test reads the requested names from that intent.
        ShadowActivity main = shadowOf(TestApp.top());
        Intent ask = main.getNextStartedActivityForResult().intent;
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every requested permission is answered as denied, and receiveResult feeds this back to
        // the main activity, which must then show the 未开启定位权限 dialog.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        main.receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        TestApp.waitForDialog("未开启定位权限");
        TestApp.clickText("确定");

        // In the second case the permissions are granted but the GPS provider is off and no fix
        // was posted, so getting a position fails.
        shadowOf(TestApp.app()).grantPermissions(LOCATION);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The safety panel is still open under the closed dialog, so its entry is clicked through
        // clickIn.
        assertTrue(panel.isShowing());
        clickIn(panel, "通知医院");
        TestApp.clickText("确认通知");
        TestApp.waitForDialog("获取当前位置失败");
        // A failed fix must leave the server with no active warning and the stop-help bar hidden.
        assertEquals(0, server.activeWarning(NURSE));
        assertEquals(View.GONE, home.stopLayout.getVisibility());
    }

    @Test
    public void theOtherSafetyEntriesDialOrOpenTheRecorder() {
        startHome();
        openSafePanel();
        TestApp.clickText("呼叫110");
        // TestApp.external records intents sent outside the app; the first must dial 110, and the
        // panel stays open after it.
        assertEquals(Intent.ACTION_DIAL, TestApp.external.get(0).getAction());
        assertEquals("tel:110", TestApp.external.get(0).getDataString());
        assertTrue(TestApp.dialog() instanceof SafeDialog);

        TestApp.clickText("服务录音");
        TestApp.top(RecordActivity.class);
    }

    @Test
    public void theMessageKnowledgeAndBannerEntriesOpenTheirPages() {
        startHome();
        TestApp.clickText("消息");
        TestApp.top(NotificationListActivity.class).finish();
        TestApp.settle();

        // Each pair holds the expected page title and the asset file name. Entry 0 is opened by
        // the 知识库 entry, and entries 1 and 2 by banner items 0 and 1 (i - 1).
        String[][] pages = {{"知识库", "zhishi"}, {"平台规则", "rule"}, {"服务流程", "liucheng"}};
        for (int i = 0; i < pages.length; i++) {
            if (i == 0) {
                TestApp.clickText("知识库");
            } else {
                // The Banner's first child is its ViewPager; the item is selected and settled
                // before its page view is clicked.
                ViewPager pager = (ViewPager) ((Banner) TestApp.top().findViewById(R.id.banner)).getChildAt(0);
                pager.setCurrentItem(i - 1);
                TestApp.settle();
                pager.getChildAt(i - 1).performClick();
                TestApp.settle();
            }
            WebActivity web = TestApp.top(WebActivity.class);
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.middleTitle)).getText().toString());
            assertEquals("file:///android_asset/" + pages[i][1] + ".html", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
            TestApp.click(R.id.leftIcon);
            TestApp.top(MainActivity.class);
        }
    }

    @Test
    public void theNextTwoOrdersNotYetStartedAreListedAndOpen() {
        startHome();
        // The home tab's OrderListFragment sits in the R.id.list container and must hold exactly
        // two orders.
        OrderListFragment list = (OrderListFragment) TestApp.top(MainActivity.class).getSupportFragmentManager().findFragmentById(R.id.list);
        TestApp.waitFor("the orders", () -> list.orderList.size() == 2);
        // Soonest first: 102 in 15 minutes, 101 in two hours.
        assertEquals(102L, list.orderList.get(0).getId());
        assertEquals(101L, list.orderList.get(1).getId());
        // Home rows show no buttons.
        assertTrue(list.recyclerView.getChildCount() > 0);
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            assertEquals(View.GONE, list.recyclerView.getChildAt(i).findViewById(R.id.btnLayout).getVisibility());
        }
        // Clicking the program name opens the order's detail, which receives the order as the
        // serializable data extra; it must be 102, the first row.
        TestApp.clickText("静脉采血");
        OrderDetailActivity detail = TestApp.top(OrderDetailActivity.class);
        assertEquals(102L, ((Order.ObjectBean.ListBean) detail.getIntent().getSerializableExtra("data")).getId());
    }
}
