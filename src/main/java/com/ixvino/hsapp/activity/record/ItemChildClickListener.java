/*
 * Handles taps on the delete and play children of a local record row. The row is looked up in
 * RecordActivity.localRecords by its adapter position.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.RecordBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	final RecordActivity activity;

	ItemChildClickListener(RecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Positions outside localRecords are ignored, so the get below cannot be asked for an
		// index that is too large.
		if (position >= activity.localRecords.size()) {
			return;
		}
		RecordBean bean = activity.localRecords.get(position);
		if (view.getId() == R.id.delete) {
			// Confirming runs DeleteConfirmListener, which removes the audio file and the database
			// row and then reloads the list. The second button does nothing.
			TipDialog tipDialog = new TipDialog(activity, new DeleteConfirmListener(this, bean));
			tipDialog.setTitleText("是否删除该录音文件？");
			tipDialog.setDescText(bean.getRecord().getName());
			tipDialog.setBtnText("删除");
			tipDialog.setBtn2Text("取消");
			tipDialog.setBtn2Visibility(View.VISIBLE);
			tipDialog.show();
		} else if (view.getId() == R.id.play) {
			// Playback is refused while the recorder is recording.
			if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
				return;
			}
			// Set before playRecord so that previous and next step from this row.
			activity.currentIndex = position;
			activity.playRecord(bean);
		}
	}
}
