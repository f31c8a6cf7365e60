/*
 * Checks departing for an order with the device position faked through OrderSteps. A plain depart
 * sends the position and moves the order to state 7. An early depart, or one after a refusal,
 * needs one or two confirms first, and the state stays 2 until then. A denied location permission,
 * or a position that cannot be fixed, shows its dialog and leaves the order untouched.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class OrderDepartTest extends AppTest {

    @Test
    public void departingFromTheOrderListStartsTheTrack() {
        OrderSteps.deviceAt(30.2741, 120.1551);
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        // The 2.5 s advance lets the launch's delayed step run before MainActivity is awaited.
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        TestApp.clickText("订单");
        TestApp.waitFor("the order list", () -> TestApp.screenText().contains("静脉采血"));
        TestApp.clickText("静脉采血");
        OrderSteps.waitForDetail(102);
        assertTrue(TestApp.screenText().contains("即将开始"));

        TestApp.clickText("开始出发");
        TestApp.waitForDialog("\u5df2\u5f00\u59cb\u51fa\u53d1");
        JsonObject order = server.order(102);
        // The depart moves the order to state 7 and stores the faked device coordinates as its
        // departPlace.
        assertEquals(7, order.get("orderState").getAsInt());
        assertEquals("30.2741", order.getAsJsonObject("departPlace").get("latitude").getAsString());
        assertEquals("120.1551", order.getAsJsonObject("departPlace").get("longitude").getAsString());

        TestApp.clickText("确认");
        TestApp.waitFor("the detail in state 7", () -> TestApp.screenText().contains("已出发"));
        assertTrue(TestApp.screenText().endsWith("取消订单 | 确认到达"));
    }

    @Test
    public void departingEarlierThanHalfAnHourBeforeTheVisitAsksFirst() {
        OrderSteps.deviceAt(30.2741, 120.1551);
        OrderSteps.openDetail(NURSE, PASSWORD, 101);
        TestApp.clickText("接受订单");
        TestApp.waitFor("the accepted order", () -> TestApp.screenText().endsWith("开始出发"));

        TestApp.clickText("开始出发");
        // Departing earlier than the service window asks first, and nothing is sent until that is
        // confirmed.
        assertTrue(TestApp.dialogText(), TestApp.dialogText().startsWith("该订单还没到服务时间，是否确认出发？"));
        assertEquals(2, server.orderState(101));
        TestApp.clickText("确认");
        TestApp.waitForDialog("\u5df2\u5f00\u59cb\u51fa\u53d1");
        assertEquals(7, server.orderState(101));
    }

    @Test
    public void departingAfterARefusalIsConfirmedFirst() {
        OrderSteps.deviceAt(30.2741, 120.1551);
        OrderSteps.openDetail(NURSE, PASSWORD, 103);
        TestApp.clickText("开始出发");
        // Order 103 asks a confirm of its own before the early-time one, so two confirms come
        // before the state changes.
        assertTrue(TestApp.dialogText(), TestApp.dialogText().startsWith("是否确认出发？"));
        TestApp.clickText("确认出发");
        assertTrue(TestApp.dialogText(), TestApp.dialogText().startsWith("该订单还没到服务时间，是否确认出发？"));
        assertEquals(2, server.orderState(103));
        TestApp.clickText("确认");
        TestApp.waitForDialog("\u5df2\u5f00\u59cb\u51fa\u53d1");
        assertEquals(7, server.orderState(103));
    }

    @Test
    public void aRefusedPermissionOrAFailedFixShowsItsDialog() {
        OrderDetailActivity detail = OrderSteps.openDetail(NURSE, PASSWORD, 102);
        TestApp.clickText("开始出发");
        ShadowActivity system = shadowOf(detail);
        // The permission request arrives as an activity started for result, so the test answers it
        // by hand with every requested name denied.
        Intent ask = system.getNextStartedActivityForResult().intent;
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[names.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        system.receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        TestApp.settle();
        assertTrue(TestApp.dialogText(), TestApp.dialogText().startsWith("未开启定位权限"));
        TestApp.clickText("确定");

        // With permission granted but GPS disabled, no position can be fixed, so the order keeps
        // state 2 and no departPlace is stored.
        shadowOf(TestApp.app()).grantPermissions(OrderSteps.LOCATION);
        shadowOf(OrderSteps.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        TestApp.clickText("开始出发");
        TestApp.waitForDialog("获取当前位置失败");
        assertEquals(2, server.orderState(102));
        assertFalse(server.order(102).has("departPlace"));
    }
}
