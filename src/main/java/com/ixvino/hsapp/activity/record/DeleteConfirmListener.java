package com.ixvino.hsapp.activity.record;

import com.ixvino.hsapp.bean.RecordBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.greendao.Record;

import java.io.File;

/**
 * Confirm removes the audio file if it exists, deletes the record through recordDao, then reloads
 * the list.
 */
class DeleteConfirmListener implements TipDialog.TipDialogListener {
	final ItemChildClickListener parent;
	final RecordBean bean;

	DeleteConfirmListener(ItemChildClickListener parent, RecordBean bean) {
		this.parent = parent;
		this.bean = bean;
	}

	@Override
	public void onConfirm() {
		File file = new File(bean.getRecord().getFilePath());
		if (file.exists()) {
			file.delete();
		}

		Record record = bean.getRecord();
		parent.activity.recordDao.delete(record);
		parent.activity.loadRecords();
	}

	@Override
	public void onCancel() {
	}
}
