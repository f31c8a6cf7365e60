/*
 * Checks that the record button in the title bar of an in-progress order's detail drives the
 * shared recorder. The button asks before it starts, shows the elapsed time in place of its label,
 * and on a second tap stops and asks for a name. It then saves the file and a Record row under
 * that name. The recorder is a process-wide singleton, so the @After step stops any recording
 * still running and waits for IDLE, keeping the next test from starting mid-recording.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.application.GlobalApplication;
import com.ixvino.hsapp.greendao.Record;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.AppConfig;

/** A tall screen, so that every row of the lists is laid out. */
@Config(qualifiers = "h1200dp")
public class OrderRecordTest extends AppTest {

    private static RecordHelper.RecordState state() {
        return RecordManager.getInstance().getState();
    }

    @After
    public void leaveRecorderIdle() {
        // Stop is called only from RECORDING or PAUSE; the wait then covers a stop that has not
        // yet reached IDLE.
        if (state() == RecordHelper.RecordState.RECORDING || state() == RecordHelper.RecordState.PAUSE) {
            RecordManager.getInstance().stop();
        }
        TestApp.waitFor("an idle recorder", () -> state() == RecordHelper.RecordState.IDLE);
    }

    @Test
    public void theRecordButtonOfAnOrderInProgressRecordsAndSaves() throws Exception {
        // Granted before launch so the flow below meets no permission request.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        // Advances the scheduler by 2500 ms so the launch can move on to MainActivity.
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        // A dialog may or may not show on the main screen; it is dismissed so the taps below reach
        // the tabs.
        if (TestApp.dialog() != null) {
            TestApp.dialog().dismiss();
        }
        TestApp.clickText("订单");
        TestApp.waitFor("the order tab", () -> TestApp.screenText().contains("进行中"));
        TestApp.clickText("进行中");
        TestApp.waitFor("order 302 in the list", () -> TestApp.findText(TestApp.top().getWindow().getDecorView(), "导尿管更换") != null);
        TestApp.clickText("导尿管更换");
        OrderDetailActivity detail = OrderSteps.waitForDetail(302);
        TextView label = detail.findViewById(R.id.rightText);

        TestApp.click(R.id.rightLayout);
        TestApp.waitForDialog("是否开始录音？");
        assertEquals(RecordHelper.RecordState.IDLE, state());
        TestApp.clickText("开始录音");
        assertEquals(RecordHelper.RecordState.RECORDING, state());
        // The label is expected to count on from MainActivity.recordSeconds, not from zero, so
        // that value is read right after the start.
        int started = MainActivity.recordSeconds;
        // The 500 ms advance puts the clock half a second past a tick, and the real 1.1 s sleep
        // lets the recorder capture audio. The 2000 ms advance then crosses exactly two ticks, so
        // the label reads started+2, for example 00:02 when started is 0.
        TestApp.advance(500);
        Thread.sleep(1100);
        TestApp.advance(2000);
        assertEquals(String.format("00:%02d", started + 2), label.getText().toString());

        TestApp.click(R.id.rightLayout);
        TestApp.waitFor("the name dialog", () -> state() == RecordHelper.RecordState.IDLE && TestApp.dialogText().contains("保存录音"));
        // Once stopped, the title shows its plain label again.
        assertEquals("录音", label.getText().toString());
        // The name dialog is prefilled with the recorded file's own name, which begins with
        // record_.
        String recorded = ((EditText) TestApp.dialog().findViewById(R.id.desc)).getText().toString();
        assertTrue(recorded, recorded.startsWith("record_"));
        ((EditText) TestApp.dialog().findViewById(R.id.desc)).setText("导尿管更换302");
        TestApp.clickText("保存");

        List<Record> records = GlobalApplication.getInstance().getDaoSession().getRecordDao().loadAll();
        assertEquals(1, records.size());
        assertEquals("导尿管更换302", records.get(0).getName());
        // Saving renames the file to the entered name under AppConfig.recordDir, and the file
        // under its old record_ name no longer exists.
        assertEquals(AppConfig.recordDir + "导尿管更换302.wav", records.get(0).getFilePath());
        assertTrue(new File(records.get(0).getFilePath()).exists());
        assertTrue(!new File(AppConfig.recordDir + recorded + ".wav").exists());
        // longTime is in milliseconds; at least 1000 matches the second or more of real recording.
        assertTrue(records.get(0).getLongTime() >= 1000);
    }
}
