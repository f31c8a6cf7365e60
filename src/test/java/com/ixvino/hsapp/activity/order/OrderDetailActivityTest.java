/*
 * Checks the order detail screen, reached from a list row, a message, a push link or a direct
 * intent. The helpers wait until the detail holds the expected order and its progress HUD is gone,
 * so later screen-text checks see a finished load. The tests cover accept and refuse, and a reload
 * posted on the EventBus. They also cover server errors and a failed load closing the screen,
 * deleting a cancelled order, and phone calls through a privacy number or directly.
 */
package com.ixvino.hsapp.activity.order;

import static com.ixvino.hsapp.fragment.OrderFragmentTest.ids;
import static com.ixvino.hsapp.fragment.OrderFragmentTest.openOrderTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Collections;

public class OrderDetailActivityTest extends AppTest {

    /** The detail as a message opens it (type 2 with the order's id), loaded. */
    static OrderDetailActivity openDetail(long id) {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launch(new Intent(TestApp.app(), OrderDetailActivity.class).putExtra("type", 2).putExtra("orderId", id));
        return waitForDetail(id);
    }

    /** The detail as the order tab opens it: the tab's row showing rowText, tapped. */
    static OrderDetailActivity openFromRow(int tabId, String rowText, long id) {
        // The tab is opened and the order awaited in its list before tapping, because the row text
        // alone could match before the list has loaded.
        openOrderTab();
        TestApp.click(tabId);
        TestApp.waitFor("order " + id + " listed", () -> ids().contains(id));
        TestApp.clickText(rowText);
        return waitForDetail(id);
    }

    static OrderDetailActivity waitForDetail(long id) {
        // All four conditions are needed: the HUD check keeps a reload still in progress from
        // passing, and the id check keeps an earlier detail from passing.
        TestApp.waitFor("the detail of " + id, () -> TestApp.top() instanceof OrderDetailActivity
                && ((OrderDetailActivity) TestApp.top()).order != null
                && ((OrderDetailActivity) TestApp.top()).order.getId() == id
                && !((OrderDetailActivity) TestApp.top()).progressHud.isShowing());
        return (OrderDetailActivity) TestApp.top();
    }

    @Test
    public void aListRowOpensTheOrdersDetail() {
        openFromRow(R.id.tab2Layout, "鼻饲管护理", 303);
        // The service and order times are read back from the server, because the test cannot know
        // them ahead.
        String begin = server.order(303).get("beginTime").getAsString();
        String ordered = server.order(303).get("orderTime").getAsString();
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("鼻饲管护理 | 进行中 | ￥120.0 | 患者信息 | 刘桂芳    女    71岁"
                + " | 病情 | 长期卧床，骶尾部压疮 | 联系人 | 刘洋 | 服务地址 | 杭州市滨江区江南大道588号5幢201"));
        assertTrue(TestApp.screenText().contains("服务时间 | " + begin + " | 下单时间 | " + ordered + " | 订单编号 | HS"));
        assertTrue(TestApp.screenText().contains("费用明细 | 鼻饲管护理 | ￥90.0 | 上门费 | ￥30.0 | 合计 | ￥120.0"));
        // Its cancel request is under review: only the disabled cancel button shows.
        assertTrue(TestApp.screenText().endsWith("联系客服 | 取消审核中"));
        assertFalse(TestApp.screenText().contains("额外耗材费用"));
    }

    @Test
    public void aMessageOpensTheDetailWithItsExtraAndThePatientsRatingLabels() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        // Any dialog that is up on the main screen is dismissed so that it cannot block the tab
        // tap.
        if (TestApp.dialog() != null) {
            TestApp.dialog().dismiss();
        }
        TestApp.clickText("消息");
        TestApp.waitFor("the messages", () -> TestApp.screenText().contains("订单服务提醒"));
        TestApp.clickText("订单服务提醒");
        OrderDetailActivity detail = waitForDetail(301);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("订单备注 | 院方备注 | 请提前与家属电话联系，携带身份证件。"));
        assertTrue(TestApp.screenText().contains("额外耗材费用 | ￥50.0 | 费用明细 | PICC维护 | ￥150.0 | 上门费 | ￥30.0 | 合计 | ￥180.0"));
        // The patient rating is awaited on its own, so it can arrive after the detail itself has
        // loaded.
        TestApp.waitFor("the rating", () -> TestApp.screenText().contains("患者印象分 | 5 | \u5370\u8c61\u5206\u9ad8 | 联系客服"));

        // commentMore toggles the label list: the first tap shows it and the second hides it
        // again.
        TestApp.click(R.id.commentMore);
        assertEquals(View.VISIBLE, detail.commentLayout.getVisibility());
        assertTrue(TestApp.screenText().contains("\u5370\u8c61\u5206\u9ad8 | 态度良好 | 积极配合 | 联系客服"));
        TestApp.click(R.id.commentMore);
        assertFalse(TestApp.screenText().contains("态度良好"));
    }

    @Test
    public void aPushLinkOpensTheDetailAndBackLeadsToTheMainScreen() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("hsapp://push?messageType=4&orderId=501")));
        TestApp.advance(100);
        waitForDetail(501);
        assertTrue(TestApp.screenText().contains("静脉采血 | 已完成"));
        // Opened from a push link, the detail's back icon leads to MainActivity.
        TestApp.click(R.id.leftIcon);
        TestApp.waitForScreen(MainActivity.class);
    }

    @Test
    public void acceptingAndRefusingANewOrderReloadItsDetail() {
        openDetail(101);
        assertTrue(TestApp.screenText().contains("订单备注 | 请带好换药包"));
        assertTrue(TestApp.screenText().endsWith("拒绝接单 | 接受订单"));
        TestApp.clickText("接受订单");
        TestApp.waitFor("the accepted order reloaded", () -> TestApp.screenText().endsWith("取消订单 | 开始出发"));
        assertEquals(1, server.order(101).get("isConfirm").getAsInt());

        // The app is reset so the second order opens in a fresh task.
        TestApp.reset();
        openDetail(104);
        TestApp.clickText("拒绝接单");
        TestApp.waitForDialog("是否拒绝接受订单？");
        TestApp.clickText("确认拒绝");
        TestApp.waitFor("the refused order reloaded", () -> TestApp.screenText().endsWith("取消订单 | 开始出发"));
        // A refused order also reloads to the accepted buttons, with isConfirm 2 where accepting
        // gave 1.
        assertEquals(2, server.order(104).get("isConfirm").getAsInt());
    }

    @Test
    public void anUnpaidOrderReloadedOncePaidShowsItsButtons() {
        server.setOrderState(101, 1);
        openDetail(101);
        assertTrue(TestApp.screenText().contains("未支付"));
        server.setOrderState(101, 2);
        EventMessage reload = new EventMessage();
        reload.setCode(1062);
        // Only the posted event with code 1062 makes the detail fetch the order again after the
        // server's state changed.
        EventBus.getDefault().post(reload);
        TestApp.waitFor("the paid order reloaded", () -> TestApp.screenText().endsWith("拒绝接单 | 接受订单"));
    }

    @Test
    public void serverErrorsAreShownAndAFailedLoadClosesTheDetail() {
        openDetail(101);
        server.setOrderState(101, 6);
        TestApp.clickText("接受订单");
        // The server now rejects the accept, and after the error dialog the old buttons stay as
        // they were.
        TestApp.waitForDialog("订单状态已变更");
        TestApp.clickText("确定");
        assertTrue(TestApp.screenText().endsWith("拒绝接单 | 接受订单"));

        TestApp.reset();
        // Order 999 does not exist, so the load fails and confirming its dialog destroys the
        // detail.
        TestApp.launch(new Intent(TestApp.app(), OrderDetailActivity.class).putExtra("type", 2).putExtra("orderId", 999L));
        TestApp.waitForDialog("订单不存在");
        OrderDetailActivity detail = TestApp.top(OrderDetailActivity.class);
        TestApp.clickText("确定");
        assertTrue(detail.isDestroyed());
    }

    @Test
    public void deletingACancelledOrderFromItsDetail() {
        openFromRow(R.id.tab4Layout, "查看详情", 601);
        assertTrue(TestApp.screenText().contains("导尿管更换 | 已取消"));
        TestApp.clickText("删除订单");
        TestApp.waitForScreen(MainActivity.class);
        assertFalse(server.orderExists(601));
        // Deleting returns to the main screen, and the cancelled tab's list reloads to hold only
        // order 602.
        TestApp.waitFor("601 unlisted", () -> ids().equals(Collections.singletonList(602L)));
    }

    @Test
    public void callingThePatientThroughAPrivacyNumberAndCallingCustomerService() {
        openDetail(302);
        TestApp.clickText("拨打电话");
        TestApp.waitForDialog("隐私号码拨打");
        TestApp.clickText("获取隐私号码并拨打");
        // The dial intent carries the privacy number that the server issued for the order.
        TestApp.waitFor("the dialer", () -> !TestApp.external.isEmpty());
        Intent dial = TestApp.external.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + server.order(302).get("privacyPhone").getAsString(), dial.getData().toString());

        TestApp.clickText("联系客服");
        // The customer-service call is the second captured intent, after the privacy-number dial.
        assertEquals("tel:4000000000", TestApp.external.get(1).getData().toString());
    }

    @Test
    public void aCompletedOrderDialsItsContactDirectly() {
        openDetail(501);
        TestApp.clickText("拨打电话");
        assertEquals("tel:13900001111", TestApp.external.get(0).getData().toString());
        // A completed order dials the contact's own number, and no privacy number is requested.
        assertFalse(server.order(501).has("privacyPhone"));
    }
}
