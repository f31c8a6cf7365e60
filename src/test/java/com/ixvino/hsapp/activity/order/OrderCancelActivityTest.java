/*
 * Checks the cancel form for an accepted order and for an order in service. The accepted order is
 * cancelled at once, state 6, with the listed reason. The order in service only files a cancel
 * request that carries the typed reason.
 */
package com.ixvino.hsapp.activity.order;

import static com.ixvino.hsapp.activity.order.OrderDetailActivityTest.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.TipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderCancelActivityTest extends AppTest {

    @Test
    public void cancellingAnAcceptedOrderWithAListedReason() {
        OrderDetailActivityTest.openFromRow(R.id.tab1Layout, "静脉采血", 102);
        TestApp.clickText("取消订单");
        TestApp.waitForScreen(OrderCancelActivity.class);
        TestApp.clickText("时间冲突，无法按时上门");
        TestApp.clickText("提交");
        TestApp.waitForScreen(TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("已取消订单"));
        assertEquals(6, server.orderState(102));
        assertEquals("时间冲突，无法按时上门", server.order(102).get("cancelReason").getAsString());
    }

    @Test
    public void aTypedReasonForAnOrderInServiceRequestsTheCancel() {
        openDetail(302);
        // On order 302's detail, btn3 is the cancel button that opens the form.
        TestApp.click(R.id.btn3);
        OrderCancelActivity cancel = TestApp.top(OrderCancelActivity.class);
        TestApp.clickText("提交");
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        TestApp.clickText("其他原因");
        TestApp.clickText("提交");
        // Choosing the free-text reason with an empty description is refused separately from
        // choosing no reason at all.
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());

        ((EditText) cancel.findViewById(R.id.desc)).setText("患者已转院");
        TestApp.clickText("提交");
        TestApp.waitForScreen(TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("取消申请已提交"));
        // Unlike order 102, this order stays in state 3 and gets cancelState 0, so the cancel is
        // only pending.
        assertEquals(3, server.orderState(302));
        assertEquals(0, server.order(302).get("cancelState").getAsInt());
        assertEquals("患者已转院", server.order(302).get("cancelReason").getAsString());
    }
}
