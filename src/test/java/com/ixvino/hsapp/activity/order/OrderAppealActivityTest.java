package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.TipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderAppealActivityTest extends AppTest {

    @Test
    public void appealingAFinishedOrderWithAReason() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("hsapp://push?messageType=4&orderId=501")));
        TestApp.advance(100);
        OrderDetailActivityTest.waitForDetail(501);
        TestApp.clickText("申诉");
        TestApp.waitForScreen(OrderAppealActivity.class);
        TestApp.clickText("提交");
        assertEquals("请选择申诉原因", ShadowToast.getTextOfLatestToast());
        TestApp.clickText("订单费用有误");
        TestApp.clickText("提交");
        TestApp.waitForScreen(TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("申诉提交成功"));
        assertEquals(1, server.order(501).get("isRefund").getAsInt());
        assertEquals("订单费用有误", server.order(501).get("refundReason").getAsString());
    }
}
