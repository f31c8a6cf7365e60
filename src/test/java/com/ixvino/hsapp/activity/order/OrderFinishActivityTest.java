/*
 * Drives the order-finish screen end to end: each test opens an order's detail as a message would,
 * taps the finish button, then fills in or leaves empty the screen's fields before checking the
 * toasts and what the fake server stored. The photo helpers write a temporary file whose bytes are
 * the given text and return it through the gallery picker's result. They then wait for the
 * progress dialog to close, so each stored file can later be matched to its text. After a refused
 * submit, orders 302 and 301 are expected to stay in state 3, and a completed finish moves 302 to
 * state 4.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.TipActivity;
import com.luck.picture.lib.PicturePickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class OrderFinishActivityTest extends AppTest {

    /**
     * Opens the order's detail as the nurse, taps the finish button and returns the finish screen,
     * which must be the top activity by then.
     */
    private static OrderFinishActivity openFinish(long orderId) {
        OrderSteps.openDetail(NURSE, PASSWORD, orderId);
        TestApp.clickText("确认完成");
        return TestApp.top(OrderFinishActivity.class);
    }

    /** Taps the slot, picks a photo with the given content from the gallery and waits for its upload. */
    private static void addPhoto(int slot, String content) throws Exception {
        addPhoto(TestApp.top().findViewById(slot), content);
    }

    private static void addPhoto(View slot, String content) throws Exception {
        // Taken before the picker opens, so the wait below can tell that control has come back to
        // this same screen and not merely to any activity.
        OrderFinishActivity finish = TestApp.top(OrderFinishActivity.class);
        // The file's bytes are just the text, so the server's stored copy can later be compared
        // through new String(bytes).
        File file = File.createTempFile("photo", ".jpg", TestApp.app().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        slot.performClick();
        TestApp.settle();
        TestApp.clickText("从相册选择");
        ShadowActivity picker = shadowOf(TestApp.top(PicturePickerActivity.class));
        // Answers the picker's pending request with the file's URI, as if the user had chosen that
        // file; the upload then runs on the finish screen.
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Both conditions are needed: the picker must have closed, and the progress dialog must be
        // hidden, which is what marks the upload as done here.
        TestApp.waitFor("the upload of " + content, () -> TestApp.top() == finish && !finish.progressHud.isShowing());
    }

    private static void addRecordPhoto(String content) throws Exception {
        OrderFinishActivity finish = TestApp.top(OrderFinishActivity.class);
        // The last child is taken as the add slot; it exists only while fewer than five photos are
        // listed, as atMostFiveRecordPhotos shows.
        int last = finish.recyclerView.getChildCount() - 1;
        addPhoto(finish.recyclerView.getChildAt(last).findViewById(R.id.img), content);
    }

    @Test
    public void finishingSendsThePhotosTheRecordAndTheVitalSigns() throws Exception {
        // The location fix is set before the screen opens so the submitted record can carry it;
        // only the latitude is checked at the end.
        OrderSteps.deviceAt(30.2741, 120.1551);
        OrderFinishActivity finish = openFinish(302);
        addPhoto(R.id.mentouLayout, "door");
        addPhoto(R.id.fuwu1Layout, "service 1");
        addPhoto(R.id.fuwu2Layout, "service 2");
        addRecordPhoto("record 1");
        addRecordPhoto("record 2");
        ((EditText) finish.findViewById(R.id.desc)).setText("更换导尿管，过程顺利");
        TestApp.clickText("健康记录（必填）");
        // fields, values and keys below are parallel arrays: index i in each stands for the same
        // vital sign, so values[i] is both typed and expected back under keys[i].
        int[] fields = {R.id.xueya, R.id.tiwen, R.id.maibo, R.id.huxi, R.id.zhenduan, R.id.tesubingqing, R.id.qita};
        String[] values = {"120/80", "36.5", "72", "18", "尿潴留", "无", "家属在场"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) finish.findViewById(fields[i])).setText(values[i]);
        }
        TestApp.clickText("提交服务记录");

        TestApp.waitForScreen(TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("订单已完成"));
        JsonObject order = server.order(302);
        assertEquals(4, order.get("orderState").getAsInt());
        JsonObject record = order.getAsJsonObject("record");
        assertEquals("door", file(record, "doorPic"));
        assertEquals("service 1", file(record, "servicePic1"));
        assertEquals("service 2", file(record, "servicePic2"));
        // Record photos come back as one comma-joined string of URLs in the order they were added,
        // so the first must hold "record 1"; each file is looked up by the part after the last
        // slash.
        String[] pics = record.get("recordPics").getAsString().split(",");
        assertEquals(2, pics.length);
        for (int i = 0; i < pics.length; i++) {
            assertEquals("record " + (i + 1), new String(server.file(pics[i].substring(pics[i].lastIndexOf('/') + 1))));
        }
        assertEquals("更换导尿管，过程顺利", record.get("desc").getAsString());
        String[] keys = {"bloodPressure", "temperature", "pulse", "breathing", "diagnosis", "special", "other"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], record.get(keys[i]).getAsString());
        }
        // The latitude set at the start is compared within 1e-9.
        assertEquals(30.2741, record.get("latitude").getAsDouble(), 1e-9);
    }

    /**
     * Resolves a stored photo URL to its bytes on the fake server by the name after the last '/',
     * failing with the URL as message when the server has no such file.
     */
    private String file(JsonObject record, String key) {
        String url = record.get(key).getAsString();
        byte[] bytes = server.file(url.substring(url.lastIndexOf('/') + 1));
        assertNotNull(url, bytes);
        return new String(bytes);
    }

    @Test
    public void theRequiredFieldsAreRefusedWhenEmpty() throws Exception {
        // Each submit is tried with one more field filled in, so each toast names the first
        // required field still empty: the photo, then the description, then the blood pressure.
        OrderFinishActivity finish = openFinish(302);
        TestApp.clickText("提交服务记录");
        assertEquals("请上传门头照片", ShadowToast.getTextOfLatestToast());
        addPhoto(R.id.mentouLayout, "door");
        TestApp.clickText("提交服务记录");
        assertEquals("请输入服务过程记录", ShadowToast.getTextOfLatestToast());
        ((EditText) finish.findViewById(R.id.desc)).setText("换管");
        TestApp.clickText("提交服务记录");
        assertEquals("请输入血压值", ShadowToast.getTextOfLatestToast());
        // The finish screen is still on top, so no refused submit closed it, and the order stays
        // in state 3.
        TestApp.top(OrderFinishActivity.class);
        assertEquals(3, server.orderState(302));
    }

    @Test
    public void atMostFiveRecordPhotos() throws Exception {
        OrderFinishActivity finish = openFinish(302);
        for (int i = 1; i <= 5; i++) {
            addRecordPhoto("record " + i);
        }
        assertEquals(5, finish.picList.size());
        // isSelect() true marks the add slot, as the failure messages say: with five photos the
        // fifth entry is a photo and no slot is kept.
        assertFalse("an add slot after five photos", finish.picList.get(4).isSelect());
        // Removing the first photo leaves four photos, and the list is back to five entries with
        // an add slot at the end.
        finish.recyclerView.getChildAt(0).findViewById(R.id.close).performClick();
        TestApp.settle();
        assertEquals(5, finish.picList.size());
        assertTrue("no add slot after a removal", finish.picList.get(4).isSelect());
    }

    @Test
    public void anUnpaidExtraChargeBlocksFinishing() {
        // Order 301 has an unpaid extra charge, so the finish button stops on the detail with a
        // toast instead of opening the finish screen.
        OrderSteps.openDetail(NURSE, PASSWORD, 301);
        TestApp.clickText("确认完成");
        assertEquals("额外耗材尚未支付，请确认后完成订单", ShadowToast.getTextOfLatestToast());
        TestApp.top(OrderDetailActivity.class);
        assertEquals(3, server.orderState(301));
    }
}
