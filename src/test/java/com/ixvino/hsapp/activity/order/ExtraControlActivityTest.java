/*
 * Drives a submitted extra charge from the nurse's order detail through to its payment screen, its
 * paid screen and its cancellation, against the fake server that AppTest provides. The two helpers
 * open a pending charge's payment screen and read the link its QR code encodes. The tests check
 * what the server stored after a submit, the 5 s payment poll, and both outcomes of the cancel
 * confirm. They also check the server refusing to cancel a charge that was paid after the screen
 * opened.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.bean.ExtraControlBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExtraControlActivityTest extends AppTest {

    /** The detail as a message opens it, then its pending charge's row. */
    private static ExtraControlActivity openPendingCharge(long orderId) {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launch(new Intent(TestApp.app(), OrderDetailActivity.class).putExtra("type", 2).putExtra("orderId", orderId));
        ExtraActivityTest.waitForDetail(orderId);
        // The pending charge shows in the detail as a row under this label, and tapping it reopens
        // the payment screen.
        TestApp.clickText("额外耗材费用");
        TestApp.waitForScreen(ExtraControlActivity.class);
        return TestApp.top(ExtraControlActivity.class);
    }

    /** The payment link the screen's QR code encodes, once the code shows. */
    private static String qrLink(ExtraControlActivity control) {
        // The link is read from the ExtraControlBean passed in the intent's "data" extra, so
        // waiting for the drawable first makes the test also prove that the code was drawn.
        TestApp.waitFor("the QR code", () -> control.qrcodeView.getDrawable() != null);
        return ((ExtraControlBean) control.getIntent().getSerializableExtra("data")).getQrcode();
    }

    @Test
    public void submittedExtrasArePaidByQrCodeAndThePollOpensThePaidScreen() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launch(new Intent(TestApp.app(), OrderDetailActivity.class).putExtra("type", 2).putExtra("orderId", 302L));
        ExtraActivityTest.waitForDetail(302);
        TestApp.clickText("额外服务");
        TestApp.waitForScreen(ExtraActivity.class);
        ExtraActivityTest.addOtherFee("交通费", "20");
        ExtraActivityTest.addMaterials("无菌纱布");
        TestApp.clickText("提交");
        TestApp.waitForScreen(ExtraControlActivity.class);

        // The server creates the charge on submit and stores its id on the order, so the id has to
        // be looked up rather than known in advance.
        long extraId = server.order(302).get("extraId").getAsLong();
        JsonObject extra = server.extra(extraId);
        // 20 for the other fee plus 8.5 for one gauze gives 28.5.
        assertEquals("28.5", extra.get("amount").getAsString());
        // Both sides are compared as parsed JSON, so key order and spacing do not matter. The
        // other fee carries type 40 with no id or amount, and the material carries type 30 with
        // its catalogue id and quantity.
        assertEquals(JsonParser.parseString("[{\"type\":40,\"name\":\"交通费\",\"price\":20},"
                + "{\"type\":30,\"name\":\"无菌纱布\",\"price\":8.5,\"id\":2,\"amount\":1}]"), JsonParser.parseString(extra.get("extraDesc").getAsString()));
        ExtraControlActivity control = TestApp.top(ExtraControlActivity.class);
        assertEquals("额外耗材费用 | 杭州市第一人民医院 | 导尿管更换 | 交通费 | ￥20.0 | 无菌纱布 | x1 | ￥8.5 | 合计 | ￥28.5"
                + " | 请患者扫码支付额外耗材费用 | 取消收费", TestApp.screenText());
        // The QR link is the server's base URL followed by "pay/" and the extra id.
        assertEquals(server.baseUrl() + "pay/" + extraId, qrLink(control));

        // Unpaid: the poll asks again 5 s later.
        TestApp.advance(5000);
        // A queued pollTask on the handler shows that the unpaid answer made the screen schedule
        // itself again instead of stopping.
        TestApp.waitFor("the next poll queued", () -> control.handler.hasCallbacks(control.pollTask));
        TestApp.top(ExtraControlActivity.class);
        // The charge is paid between polls, so the next 5 s tick is the one that sees it paid and
        // moves to ExtraPaySucActivity.
        server.pay(extraId);
        TestApp.advance(5000);
        TestApp.waitForScreen(ExtraPaySucActivity.class);
        assertEquals("额外耗材费用 | 支付成功 | 杭州市第一人民医院 | ￥28.5 | 完成", TestApp.screenText());
        TestApp.clickText("完成");
        ExtraActivityTest.waitForDetail(302);
        // Once paid, the detail shows the charge's amount and no longer offers a new extra
        // service.
        TestApp.waitFor("the detail reloaded", () -> TestApp.screenText().contains("额外耗材费用 | ￥28.5"));
        assertFalse(TestApp.screenText().contains("额外服务"));
    }

    @Test
    public void aPendingChargeReopensItsPaymentScreenFromTheOrderDetail() {
        ExtraActivityTest.openOrderInService(301);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("额外耗材费用 | ￥50.0"));
        assertFalse(TestApp.screenText().contains("额外服务"));
        TestApp.clickText("额外耗材费用");
        TestApp.waitForScreen(ExtraControlActivity.class);
        assertEquals("额外耗材费用 | 杭州市第一人民医院 | PICC维护 | 一次性换药包 | x2 | ￥30.0 | 交通费 | ￥20.0 | 合计 | ￥50.0"
                + " | 请患者扫码支付额外耗材费用 | 取消收费", TestApp.screenText());
        // Order 301 comes seeded with pending charge 901, so its link ends in that id.
        assertEquals(server.baseUrl() + "pay/901", qrLink(TestApp.top(ExtraControlActivity.class)));
    }

    @Test
    public void cancellingTheChargeAfterItsConfirmClearsItFromTheOrder() {
        openPendingCharge(301);
        TestApp.clickText("取消收费");
        TestApp.waitForDialog("是否确认取消额外耗材收费？");
        TestApp.clickText("不取消");
        // Declining the confirm sends nothing, so the charge keeps the state it was seeded with.
        assertEquals(1, server.extraState(901));
        TestApp.clickText("取消收费");
        TestApp.clickText("确定取消");
        ExtraActivityTest.waitForDetail(301);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        // Confirming moves the charge to state 3 and closes the payment screen, and the detail
        // reloads without the charge row.
        assertEquals(3, server.extraState(901));
        TestApp.waitFor("the detail reloaded", () -> TestApp.screenText().contains("额外服务 | 取消订单 | 确认完成"));
        assertFalse(TestApp.screenText().contains("额外耗材费用"));
    }

    @Test
    public void cancellingAChargeThePatientJustPaidShowsTheServersRefusal() {
        openPendingCharge(301);
        // The payment lands after the screen opened, so the screen still offers the cancel and
        // only the server can refuse it.
        server.pay(901);
        TestApp.clickText("取消收费");
        TestApp.clickText("确定取消");
        TestApp.waitForDialog("费用已支付，不能取消");
        // After the refusal the payment screen stays on top, and the charge keeps the paid state
        // 2.
        TestApp.top(ExtraControlActivity.class);
        assertEquals(2, server.extraState(901));
    }
}
