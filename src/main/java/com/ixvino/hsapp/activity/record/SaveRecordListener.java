package com.ixvino.hsapp.activity.record;

import app.AppConfig;

import com.ixvino.hsapp.dialog.RecordNewDialog;
import com.ixvino.hsapp.greendao.Record;
import com.zlw.main.recorderlib.recorder.wav.WavUtils;

import java.io.File;

/**
 * Saves a new recording under the name typed in the dialog.
 */
class SaveRecordListener implements RecordNewDialog.RecordNewDialogListener {
	final RecordActivity activity;
	final File file;

	SaveRecordListener(RecordActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	@Override
	public void onConfirm(String text) {
		// E.g. text "a1" gives recordDir + "a1.wav".
		String recordPath = AppConfig.recordDir + text + ".wav";
		File recordFile = new File(recordPath);
		// A name already taken, or one that can't be a file name, keeps the recorded file where it is.
		if (recordFile.exists() || !file.renameTo(recordFile)) {
			recordPath = file.getPath();
		}
		// Length is read from the final path, so this must run after the rename.
		long longTime = WavUtils.getWavDuration(recordPath);
		Record record = new Record();
		record.setName(text);
		record.setFilePath(recordPath);
		record.setLongTime(longTime);
		record.setMakeTime(System.currentTimeMillis());
		record.setState(0);
		activity.recordDao.insert(record);
		activity.loadRecords();
	}

	@Override
	public void onCancel() {
		// Cancelling deletes the recorded file, and no record is written.
		if (file.exists()) {
			file.delete();
		}
	}
}
