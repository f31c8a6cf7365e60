/*
 * Checks the appeal form on a finished order, opened both from a push link and from the detail. It
 * checks that a reason is required, and that the chosen reason is stored as the order's refund
 * reason. It also checks that a refusal keeps the form open, so the text edited afterwards is what
 * the second submit sends.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.TipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderAppealActivityTest extends AppTest {

    @Test
    public void appealingAFinishedOrderWithAReason() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("hsapp://push?messageType=4&orderId=501")));
        // The 100 ms advance lets the push link's routing open the detail before the test waits
        // for it.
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
        // A successful appeal marks the order with isRefund 1.
        assertEquals(1, server.order(501).get("isRefund").getAsInt());
        assertEquals("订单费用有误", server.order(501).get("refundReason").getAsString());
    }

    @Test
    public void aRefusedAppealSendsTheEditedDescriptionWhenSubmittedAgain() {
        OrderDetailActivityTest.openDetail(501);
        TestApp.clickText("申诉");
        OrderAppealActivity appeal = TestApp.top(OrderAppealActivity.class);
        TestApp.clickText("其他原因");
        ((EditText) appeal.findViewById(R.id.desc)).setText("上门费多算");
        // The server now holds the order in state 6, so it refuses the appeal while the form stays
        // open.
        server.setOrderState(501, 6);
        TestApp.clickText("提交");
        TestApp.waitForDialog("订单当前状态不能申诉");
        TestApp.clickText("确定");

        // With the state back at 5, the resubmit has to carry the description as edited after the
        // refusal, not the text from the first attempt.
        server.setOrderState(501, 5);
        ((EditText) appeal.findViewById(R.id.desc)).setText("上门费多算了一次");
        TestApp.clickText("提交");
        TestApp.waitForScreen(TipActivity.class);
        assertEquals("上门费多算了一次", server.order(501).get("refundReason").getAsString());
    }
}
