/*
 * Checks that confirming arrival on a departed order sends the device's position. It then checks
 * that the order moves to state 3 and the reloaded detail offers the in-service buttons.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;

public class OrderArriveTest extends AppTest {

    @Test
    public void confirmingArrivalStartsTheService() {
        // The faked device position is what the arrival sends, and the latitude check below
        // matches it.
        OrderSteps.deviceAt(30.2741, 120.1551);
        OrderSteps.openDetail(NURSE, PASSWORD, 201);
        assertTrue(TestApp.screenText().contains("已出发"));

        TestApp.clickText("确认到达");
        TestApp.waitFor("the arrival tip", () -> OrderSteps.showingDialogs().contains("已确认到达！"));
        JsonObject order = server.order(201);
        assertEquals(3, order.get("orderState").getAsInt());
        assertEquals("30.2741", order.getAsJsonObject("arrivePlace").get("latitude").getAsString());
        OrderSteps.waitForDetail(201);
        String screen = TestApp.screenText();
        // After arrival the detail has to end with the in-service actions: extra service, cancel
        // and complete.
        assertTrue(screen, screen.contains("进行中") && screen.endsWith("额外服务 | 取消订单 | 确认完成"));
    }
}
