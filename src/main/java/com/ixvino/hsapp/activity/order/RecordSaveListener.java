package com.ixvino.hsapp.activity.order;

import app.AppConfig;

import com.ixvino.hsapp.application.GlobalApplication;
import com.ixvino.hsapp.dialog.RecordNewDialog;
import com.ixvino.hsapp.greendao.Record;
import com.zlw.main.recorderlib.recorder.wav.WavUtils;

import java.io.File;

/**
 * Handles the name dialog shown after a recording; file is the just-recorded file.
 */
class RecordSaveListener implements RecordNewDialog.RecordNewDialogListener {

    final File file;
    final OrderDetailActivity activity;

    RecordSaveListener(OrderDetailActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onCancel() {
        // Cancelling discards the recording; the exists check skips a file that is already gone.
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onConfirm(String name) {
        // The name becomes the stored file name, e.g. "a1" gives recordDir + "a1.wav".
        String filePath = AppConfig.recordDir + name + ".wav";
        File newFile = new File(filePath);
        // The rename must come before the duration read, which uses the final path. A name already
        // taken, or one that can't be a file name, keeps the recorded file where it is.
        if (newFile.exists() || !file.renameTo(newFile)) {
            filePath = file.getPath();
        }

        // 计算语音时长
        long longTime = WavUtils.getWavDuration(filePath);

        // 保存记录到数据库
        Record record = new Record();
        record.setName(name);
        record.setFilePath(filePath);
        record.setLongTime(longTime);
        record.setMakeTime(System.currentTimeMillis());
        // New records always start with state 0 and the current time in milliseconds.
        record.setState(0);
        GlobalApplication.getInstance().getDaoSession().getRecordDao().insert(record);
    }
}
