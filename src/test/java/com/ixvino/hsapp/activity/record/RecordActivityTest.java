/*
 * Exercises the service recorder screen: recording with pause and resume, saving or discarding the
 * result through the name dialog, playing saved records from the list, deleting them, and a
 * refused microphone. Helpers reach the screen through the home tab, read the recorder singleton's
 * state, and build saved records directly as a file plus a database row with media info for the
 * shadow player. Before each test the record folder is emptied, and after each the recorder is
 * left idle, since both outlive a single test. Timer checks mix real sleeps, which let the
 * recorder capture audio, with scheduler advances that move the screen's clock.
 */
package com.ixvino.hsapp.activity.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.application.GlobalApplication;
import com.ixvino.hsapp.greendao.Record;
import com.ixvino.hsapp.greendao.RecordDao;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.AppConfig;

/** A tall screen, so that every row of the lists is laid out. */
@Config(qualifiers = "h1200dp")
public class RecordActivityTest extends AppTest {

    /** From the app's start as a logged-in nurse: home tab, safety panel, recorder entry. */
    static RecordActivity openRecorder() {
        // Granted up front so neither the recorder nor its storage meets a permission request
        // during the flow.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        TestApp.waitFor("the home tab", () -> TestApp.screenText().contains("安全中心"));
        TestApp.clickText("安全中心");
        TestApp.clickText("服务录音");
        return TestApp.top(RecordActivity.class);
    }

    static RecordHelper.RecordState state() {
        return RecordManager.getInstance().getState();
    }

    /**
     * Icons are compared by the resource id the drawable was created from, which Robolectric's
     * shadow records.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String time(RecordActivity screen) {
        return screen.timeView.getText().toString();
    }

    /**
     * Formats a count of seconds as mm:ss; for example 125 gives 02:05 and 65 gives 01:05.
     */
    static String seconds(int count) {
        return String.format("%02d:%02d", count / 60, count % 60);
    }

    /**
     * Sorted by makeTime ascending, so index 0 is the earliest record and later saves append at
     * the end.
     */
    static List<Record> records() {
        return GlobalApplication.getInstance().getDaoSession().getRecordDao().queryBuilder()
                .orderAsc(RecordDao.Properties.makeTime).build().list();
    }

    /** Records for real (Robolectric's silent microphone) for a little over the given time. */
    static void recordFor(long millis) throws InterruptedException {
        // Real time, not the scheduler, since the recorder captures in real time; settle then runs
        // what reached the main looper meanwhile.
        Thread.sleep(millis);
        TestApp.settle();
    }

    /** Finishes the recording and waits for the name dialog the file comes back with. */
    static void finish() {
        TestApp.click(R.id.finish);
        // Waits for IDLE as well as the dialog, so the checks on the folder that follow see the
        // finished file.
        TestApp.waitFor("the name dialog", () -> state() == RecordHelper.RecordState.IDLE && TestApp.dialogText().contains("保存录音"));
    }

    /** The record folder is a path fixed once per run: files of earlier tests are removed. */
    @Before
    public void emptyRecordFolder() {
        // listFiles returns null when the folder does not exist yet, hence the null check in the
        // loop condition.
        File[] files = new File(AppConfig.recordDir).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    @After
    public void leaveRecorderIdle() {
        if (state() == RecordHelper.RecordState.RECORDING || state() == RecordHelper.RecordState.PAUSE) {
            RecordManager.getInstance().stop();
        }
        TestApp.waitFor("an idle recorder", () -> state() == RecordHelper.RecordState.IDLE);
    }

    @Test
    public void recordPauseResumeFinishAndSave() throws Exception {
        RecordActivity screen = openRecorder();
        assertEquals("00:00", time(screen));

        TestApp.click(R.id.record);
        assertEquals(RecordHelper.RecordState.RECORDING, state());
        assertEquals(R.drawable.icon_pause, icon(screen.recordView));
        // The timer is expected to count on from MainActivity.recordSeconds, so later times are
        // computed from it.
        int started = MainActivity.recordSeconds;
        // Half a second on, so that whole seconds later on land between two ticks of the timer.
        TestApp.advance(500);
        recordFor(1100);
        TestApp.advance(2000);
        assertEquals(seconds(started + 2), time(screen));
        // waveData is private to the spectrum view, so reflection reads it; non-null means audio
        // data reached the view.
        Field wave = screen.audioView.getClass().getDeclaredField("waveData");
        wave.setAccessible(true);
        assertNotNull("the spectrum view got no data", wave.get(screen.audioView));

        TestApp.click(R.id.record);
        assertEquals(RecordHelper.RecordState.PAUSE, state());
        assertEquals(R.drawable.icon_record, icon(screen.recordView));
        // Three seconds pass while paused and the time stays at started+2, so the timer stops with
        // the recording.
        TestApp.advance(3000);
        assertEquals(seconds(started + 2), time(screen));

        TestApp.click(R.id.record);
        assertEquals(RecordHelper.RecordState.RECORDING, state());
        // One second after resuming gives started+3: the count continues from where it paused
        // instead of restarting.
        TestApp.advance(1000);
        assertEquals(seconds(started + 3), time(screen));

        finish();
        // Finishing resets the time display to 00:00 while the name dialog is still open.
        assertEquals("00:00", time(screen));
        File[] recorded = new File(AppConfig.recordDir).listFiles();
        assertEquals(1, recorded.length);
        // The dialog offers the recorded file's name without ".wav" as the default.
        String name = recorded[0].getName().replace(".wav", "");
        assertTrue(TestApp.dialogText().contains(name));

        ((EditText) TestApp.dialog().findViewById(R.id.desc)).setText("张建国上门");
        TestApp.clickText("保存");
        File saved = new File(AppConfig.recordDir + "张建国上门.wav");
        assertTrue(saved.exists());
        // Saving renames: the file under the new name exists and the original file does not.
        assertFalse(recorded[0].exists());
        List<Record> records = records();
        assertEquals(1, records.size());
        assertEquals("张建国上门", records.get(0).getName());
        assertEquals(saved.getPath(), records.get(0).getFilePath());
        assertTrue(records.get(0).getLongTime() >= 1000);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(records.get(0).getMakeTime()));
        // The row starts with the name and a time of 00:0x, since the recording lasted only a few
        // seconds.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("张建国上门 | 00:0"));
        assertTrue(TestApp.screenText().contains(date));

        // A second recording saved under the same name leaves the first file as it was.
        byte[] first = Files.readAllBytes(saved.toPath());
        TestApp.click(R.id.record);
        recordFor(300);
        finish();
        ((EditText) TestApp.dialog().findViewById(R.id.desc)).setText("张建国上门");
        TestApp.clickText("保存");
        // Identical bytes show the first file was not overwritten; the second row then points at
        // another path that exists.
        assertArrayEquals(first, Files.readAllBytes(saved.toPath()));
        records = records();
        assertEquals(2, records.size());
        assertFalse(saved.getPath().equals(records.get(1).getFilePath()));
        assertTrue(new File(records.get(1).getFilePath()).exists());
    }

    @Test
    public void pausedThenFinishedAndCancelledLeavesNoFileAndTheNextTapStartsAnew() throws Exception {
        RecordActivity screen = openRecorder();
        TestApp.click(R.id.record);
        // Kept to compare with the time shown when the next recording starts.
        String atStart = time(screen);
        recordFor(300);
        TestApp.advance(2000);
        TestApp.click(R.id.record);
        assertEquals(RecordHelper.RecordState.PAUSE, state());

        // Finishing from PAUSE still writes a file and opens the dialog.
        finish();
        File[] recorded = new File(AppConfig.recordDir).listFiles();
        assertEquals(1, recorded.length);
        // Not saving deletes the file, adds no row, resets the time and leaves the list showing
        // its empty text.
        TestApp.clickText("不保存");
        assertFalse(recorded[0].exists());
        assertTrue(records().isEmpty());
        assertEquals("00:00", time(screen));
        assertTrue(TestApp.screenText().contains("暂无记录"));

        // A new recording, not a resumed one: it counts from zero into a new file.
        Thread.sleep(1000);
        TestApp.click(R.id.record);
        assertEquals(RecordHelper.RecordState.RECORDING, state());
        // Matching the first start's time shows the count restarted rather than continuing the
        // discarded recording.
        assertEquals(atStart, time(screen));
        recordFor(200);
        finish();
        File[] second = new File(AppConfig.recordDir).listFiles();
        assertEquals(1, second.length);
        // A different file name shows a new file was written rather than the old one being reused.
        assertFalse(second[0].getName().equals(recorded[0].getName()));
        TestApp.clickText("不保存");
    }

    /** A saved record as the recorder leaves one: a file in the record folder and its row. */
    static Record saved(String name, long longTime, long makeTime) throws Exception {
        File file = new File(AppConfig.recordDir + name + ".wav");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[44]);
        // Registers the file with the shadow media player so it can be prepared and report
        // longTime as its duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo((int) longTime, 0));
        // A null id lets greenDAO assign one on insert.
        Record record = new Record(null, name, file.getPath(), longTime, makeTime, 0);
        GlobalApplication.getInstance().getDaoSession().getRecordDao().insert(record);
        return record;
    }

    static void tapRow(RecordActivity screen, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the class asks for a tall screen.
        screen.recyclerView1.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        TestApp.settle();
    }

    static String player(RecordActivity screen) {
        return TestApp.texts(screen.playLayout);
    }

    @Test
    public void theListPlaysItsRecordsButNotWhileRecording() throws Exception {
        // One day in milliseconds, 86,400,000, used to set each record's makeTime days apart.
        long day = 24 * 3600 * 1000L;
        saved("第一次", 65000, System.currentTimeMillis() - 3 * day);
        saved("第二次", 125000, System.currentTimeMillis() - day);
        RecordActivity screen = openRecorder();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Rows follow makeTime order, each as name, duration as mm:ss, an ideographic space, the
        // date and the delete label; 65000 ms shows as 01:05.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("第一次 | 01:05\u3000" + format.format(new Date(System.currentTimeMillis() - 3 * day))
                + " | 删除 | 第二次 | 02:05\u3000" + format.format(new Date(System.currentTimeMillis() - day))));

        tapRow(screen, 0, R.id.play);
        // Playing hides the recording controls and shows the player as name, position and
        // duration.
        assertEquals(View.GONE, screen.recordLayout.getVisibility());
        assertEquals("第一次 | 00:00 | 01:05", player(screen));
        assertEquals(R.drawable.icon_pause, icon(screen.playView));
        // 1100 ms of scheduler time moves the position to 00:01 and the seek bar to at least 1000,
        // so the seek bar counts milliseconds.
        TestApp.advance(1100);
        assertEquals("第一次 | 00:01 | 01:05", player(screen));
        assertTrue(screen.seekBar.getProgress() >= 1000);

        TestApp.click(R.id.play);
        assertEquals(R.drawable.icon_play, icon(screen.playView));
        // While paused, two seconds pass with the position unchanged; one second after resuming it
        // reads 00:02.
        TestApp.advance(2000);
        assertEquals("第一次 | 00:01 | 01:05", player(screen));
        TestApp.click(R.id.play);
        TestApp.advance(1000);
        assertEquals("第一次 | 00:02 | 01:05", player(screen));

        // Next wraps from the last record back to the first, and previous wraps the other way.
        TestApp.click(R.id.next);
        assertTrue(player(screen).startsWith("第二次 | "));
        assertTrue(player(screen).endsWith(" | 02:05"));
        TestApp.click(R.id.next);
        assertTrue(player(screen).startsWith("第一次 | "));
        TestApp.click(R.id.previous);
        assertTrue(player(screen).startsWith("第二次 | "));

        TestApp.click(R.id.close);
        assertEquals(View.VISIBLE, screen.recordLayout.getVisibility());
        assertEquals(View.GONE, screen.playLayout.getVisibility());

        // While recording, a row's play button is refused.
        TestApp.click(R.id.record);
        assertEquals(RecordHelper.RecordState.RECORDING, state());
        // The play tap is refused while recording, so the player stays hidden.
        tapRow(screen, 1, R.id.play);
        assertEquals(View.GONE, screen.playLayout.getVisibility());
        finish();
        TestApp.clickText("不保存");

        // Leaving the screen ends the progress updates.
        screen.finish();
        TestApp.settle();
        // No message with what 0 is left in the handler once the screen has been left.
        assertFalse(screen.handler.hasMessages(0));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndTheRow() throws Exception {
        Record record = saved("复诊录音", 5000, System.currentTimeMillis());
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Launched directly rather than through the home tab, with only the microphone granted.
        RecordActivity screen = (RecordActivity) TestApp.launch(RecordActivity.class);
        assertTrue(TestApp.screenText().contains("复诊录音"));

        tapRow(screen, 0, R.id.delete);
        // The confirm dialog names the record; cancelling leaves its row in place.
        assertTrue(TestApp.dialogText(), TestApp.dialogText().contains("是否删除该录音文件？ | 复诊录音"));
        TestApp.clickText("取消");
        assertEquals(1, records().size());

        tapRow(screen, 0, R.id.delete);
        TestApp.clickText("删除");
        assertFalse(new File(record.getFilePath()).exists());
        assertTrue(records().isEmpty());
        assertTrue(TestApp.screenText().contains("暂无记录"));
        assertFalse(TestApp.screenText().contains("复诊录音"));
    }

    @Test
    public void aRefusedMicrophoneClosesTheRecorder() {
        RecordActivity screen = (RecordActivity) TestApp.launch(RecordActivity.class);
        // Without the permission the screen starts the system permission request; the test reads
        // that intent and answers it with a denial.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(names));
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        TestApp.settle();
        assertTrue(TestApp.dialogText(), TestApp.dialogText().startsWith("麦克风权限被禁用，录音将无法正常使用"));
        TestApp.clickText("确定");
        // Either flag shows the confirm closed the screen, whether or not it has been destroyed
        // yet.
        assertTrue(screen.isFinishing() || screen.isDestroyed());
    }
}
