/*
 * Screen for recording audio and replaying saved recordings. Recorder state arrives as EventBus
 * messages handled on the main thread, and taps on the record and finish controls go back out as
 * EventBus messages. Saved recordings live in the greenDAO RecordDao and are copied into
 * localRecords, which backs the local list. Playing a row swaps recordLayout for playLayout. The
 * fields hasPlayback, playing, currentIndex and mediaPlayer are read and written both here and by
 * the listener classes beside it, while ProgressUpdater polls the player through handler.
 */
package com.ixvino.hsapp.activity.record;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.adapter.RecordAdapter;
import com.ixvino.hsapp.application.GlobalApplication;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.RecordBean;
import com.ixvino.hsapp.dialog.RecordNewDialog;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.greendao.DaoSession;
import com.ixvino.hsapp.greendao.Record;
import com.ixvino.hsapp.greendao.RecordDao;
import com.ixvino.hsapp.view.AudioView;
import app.event.EventMessage;
import app.net.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class RecordActivity extends BaseActivity {

    ImageView leftIconView;
    TextView titleView;
    TextView kongjianView;

    RecyclerView recyclerView1;
    RecyclerView recyclerView2;

    View localLine;
    View remoteLine;

    AudioView audioView;
    ImageView recordView;
    TextView timeView;
    LinearLayout recordLayout;
    LinearLayout playLayout;

    private RecordAdapter localAdapter;
    private RecordAdapter remoteAdapter;

    private DaoSession daoSession;
    RecordDao recordDao;
    /**
     * Shared with localAdapter and indexed by adapter position in ItemChildClickListener.
     * loadRecords refills this same list in place rather than replacing it.
     */
    List<RecordBean> localRecords = new ArrayList<>();
    private List<RecordBean> remoteRecords = new ArrayList<>();

    TextView nameView;
    ImageView playView;
    ImageView closeView;
    TextView startTimeView;
    TextView endTimeView;
    SeekBar seekBar;
    ImageView previousView;
    ImageView nextView;
    MediaPlayer mediaPlayer;

    /**
     * Set by playRecord and cleared by onCloseClick. While it is false, onPlayClick does nothing
     * and ProgressUpdater leaves the bar alone.
     */
    boolean hasPlayback = false;
    /**
     * Whether the player is running. RecordCompletionListener clears it at the end of a track, so
     * the next play tap starts the track again.
     */
    boolean playing = false;
    /**
     * Index into localRecords of the record last played; onPreviousClick and onNextClick step from
     * it.
     */
    int currentIndex = 0;
    Handler handler = new Handler();

    private Runnable progressRunnable = new ProgressUpdater(this);

    /**
     * Formats MainActivity.recordSeconds as total seconds in mm:ss form, e.g. 125 gives "02:05".
     * Values of 6000 or more show three minute digits.
     */
    private void refreshTimeView() {
        int totalSeconds = MainActivity.recordSeconds;
        int minutes = totalSeconds / 60;
        int seconds = (totalSeconds % 60);
        timeView.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds));
    }

    void onBackClick() {
        finish();
    }

    void onRightTextClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "录音过程保护");
        intent.putExtra("url", "file:///android_asset/record.html");
        intent.putExtra("titleBarColor", Color.parseColor("#61a1ff"));
        startActivity(intent);
    }

    void onLocalLayoutClick() {
        recyclerView1.setVisibility(View.VISIBLE);
        recyclerView2.setVisibility(View.GONE);
        localLine.setVisibility(View.VISIBLE);
        remoteLine.setVisibility(View.INVISIBLE);
    }

    void onRemoteLayoutClick() {
        recyclerView1.setVisibility(View.GONE);
        recyclerView2.setVisibility(View.VISIBLE);
        localLine.setVisibility(View.INVISIBLE);
        remoteLine.setVisibility(View.VISIBLE);
    }

    /**
     * Posts code 2008 when RecordManager reports RECORDING and 2007 otherwise. recordView's icon
     * is changed only in onMessageEventMain, not here.
     */
    void onRecordClick() {
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(2008);
            EventBus.getDefault().post(eventMessage);
        } else {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(2007);
            EventBus.getDefault().post(eventMessage);
        }
    }

    /**
     * Wraps around: with three records, index 0 steps back to 2. localRecords must not be empty.
     */
    void onPreviousClick() {
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = localRecords.size() - 1;
        }
        playRecord(localRecords.get(currentIndex));
    }

    /**
     * Wraps around: with three records, index 2 steps forward to 0.
     */
    void onNextClick() {
        currentIndex++;
        if (currentIndex >= localRecords.size()) {
            currentIndex = 0;
        }
        playRecord(localRecords.get(currentIndex));
    }

    /**
     * The icon shows the action the next tap will take: pause while playing, play while paused.
     */
    void onPlayClick() {
        if (hasPlayback) {
            if (playing) {
                mediaPlayer.pause();
                playView.setImageResource(R.drawable.icon_play);
            } else {
                mediaPlayer.start();
                playView.setImageResource(R.drawable.icon_pause);
            }
            playing = !playing;
        }
    }

    /**
     * Returns to the recording panel. Clearing hasPlayback makes onPlayClick a no-op until another
     * row is played. The player is stopped only if it is running, and is reset by the next
     * playRecord.
     */
    void onCloseClick() {
        recordLayout.setVisibility(View.VISIBLE);
        playLayout.setVisibility(View.GONE);
        playView.setImageResource(R.drawable.icon_play);
        seekBar.setProgress(0);
        playing = false;
        hasPlayback = false;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    void onFinishClick() {
        EventMessage eventMessage = new EventMessage();
        eventMessage.setCode(2009);
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleView and the other view fields are used right after this call, so they must already
        // be bound when setContentView returns.
        setContentView(R.layout.activity_record);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        titleView.setText("服务过程录音");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        daoSession = GlobalApplication.getInstance().getDaoSession();
        recordDao = daoSession.getRecordDao();
        // Free space with two decimals, e.g. exactly 1 GiB shows as 1.00 before the label.
        kongjianView.setText(String.format("%.2f", getAvailableStorageGb()) + "G可用");

        refreshTimeView();

        // One player serves every playback: playRecord resets it before each new file, and
        // onDestroy releases it.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new RecordCompletionListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // RecordManager is a singleton, so a recording already running when this screen opens is
        // shown with the pause icon.
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
            recordView.setImageResource(R.drawable.icon_pause);
        }

        localAdapter = new RecordAdapter(localRecords);
        TextView emptyView1 = new TextView(this);
        emptyView1.setGravity(Gravity.CENTER);
        emptyView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView1.setText("暂无记录");
        emptyView1.setTextColor(Color.parseColor("#b3b3b3"));
        localAdapter.setEmptyView(emptyView1);
        localAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(localAdapter);

        remoteAdapter = new RecordAdapter(remoteRecords);
        TextView emptyView2 = new TextView(this);
        emptyView2.setGravity(Gravity.CENTER);
        emptyView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView2.setText("暂无记录");
        emptyView2.setTextColor(Color.parseColor("#b3b3b3"));
        remoteAdapter.setEmptyView(emptyView2);

        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(remoteAdapter);

        // Must come after the adapter setup, since loadRecords calls localAdapter.setNewData.
        loadRecords();
        requestRecordPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Ends ProgressUpdater's self-reposting loop so that it stops calling into mediaPlayer,
        // which is released on the next line.
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        if (code == 1010) {
            finish();
        } else if (code == 1012) {
            finish();
        } else if (code == 2001) {
            byte[] data = (byte[]) eventMessage.getData();
            audioView.setWaveData(data);
        } else if (code == 2002) {
            refreshTimeView();
        } else if (code == 2003) {
            recordView.setImageResource(R.drawable.icon_pause);
        } else if (code == 2004) {
            recordView.setImageResource(R.drawable.icon_record);
        } else if (code == 2005) {
            recordView.setImageResource(R.drawable.icon_record);
        } else if (code == 2006) {
            File file = (File) eventMessage.getData();

            // On confirm, SaveRecordListener moves the file to the typed name and stores a Record;
            // on cancel it deletes the file. The dialog is prefilled with the file's base name.
            RecordNewDialog recordNewDialog = new RecordNewDialog(this, new SaveRecordListener(this, file));
            recordNewDialog.setDescText(CommonUtils.getFileNameWithoutExtension(file.getAbsolutePath()));
            recordNewDialog.show();

            timeView.setText("00:00");
        }
    }

    /**
     * Asks for RECORD_AUDIO through RxPermissions. A denial shows a one-button dialog whose
     * confirm finishes the activity through ExitConfirmListener.
     */
    private void requestRecordPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(new String[]{Manifest.permission.RECORD_AUDIO}).subscribe(granted -> {
            if (!granted) {
                TipDialog tipDialog = new TipDialog(this, new ExitConfirmListener(this));
                tipDialog.setTitleText("麦克风权限被禁用，录音将无法正常使用");
                tipDialog.setDescText("请前往 系统设置-应用权限管理 授予麦克风权限");
                tipDialog.setBtnText("确定");
                tipDialog.show();
            }
        });
    }

    /**
     * Free space in GiB, on external storage when it is mounted and on the system root directory
     * otherwise. For example, 262144 available blocks of 4096 bytes make 1073741824 bytes, which
     * gives 1.0. The product is taken in long before the float division.
     */
    private float getAvailableStorageGb() {
        String path;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = Environment.getExternalStorageDirectory();
            path = file.getPath();
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            long totalSize = statFs.getBlockCount();
            long availableSize = statFs.getAvailableBlocks();
            return (blockSize * availableSize) / 1024f / 1024f / 1024f;
        } else {
            File file = Environment.getRootDirectory();
            path = file.getPath();
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            long totalSize = statFs.getBlockCount();
            long availableSize = statFs.getAvailableBlocks();
            return (blockSize * availableSize) / 1024f / 1024f / 1024f;
        }
    }

    /**
     * Reads every Record oldest first by makeTime, wraps each one in a RecordBean, and refills
     * localRecords in place before passing it to the adapter. SaveRecordListener and
     * DeleteConfirmListener call this after changing the table.
     */
    final void loadRecords() {
        QueryBuilder<Record> queryBuilder = recordDao.queryBuilder();
        queryBuilder.orderAsc(RecordDao.Properties.makeTime);
        List<Record> records = queryBuilder.build().list();

        localRecords.clear();
        for (Record record : records) {
            RecordBean bean = new RecordBean();
            bean.setRecord(record);
            localRecords.add(bean);
        }
        localAdapter.setNewData(localRecords);
    }

    /**
     * Plays a record from the start and switches to playLayout. A record whose file no longer
     * exists only gets a toast, and nothing else changes.
     */
    void playRecord(RecordBean bean) {
        Record record = bean.getRecord();
        if (!new File(record.getFilePath()).exists()) {
            showToastOnUiThread("该录音文件已不存在");
            return;
        }
        // End time comes from the stored length in ms, e.g. 125000 gives "02:05". The bar's max
        // uses the player's own duration instead.
        int totalSeconds = (int) (record.getLongTime() / 1000);
        int minutes = totalSeconds / 60;
        int seconds = (totalSeconds % 60);
        // reset puts the player back into its idle state, which setDataSource needs when a file
        // was loaded before.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(record.getFilePath());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        endTimeView.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds));
        nameView.setText(record.getName());
        playView.setImageResource(R.drawable.icon_pause);
        // The bar's max and the player's position are both in ms, so ProgressUpdater and
        // SeekBarListener use bar values directly as player positions.
        seekBar.setMax(mediaPlayer.getDuration());
        recordLayout.setVisibility(View.GONE);
        playLayout.setVisibility(View.VISIBLE);
        hasPlayback = true;
        playing = true;
        handler.post(progressRunnable);
    }

}
