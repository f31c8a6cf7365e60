/*
 * Listener for the microphone-permission dialog: confirming finishes the record screen, and
 * cancelling leaves it open.
 */
package com.ixvino.hsapp.activity.record;

import com.ixvino.hsapp.dialog.TipDialog;

class ExitConfirmListener implements TipDialog.TipDialogListener {
	final RecordActivity activity;

	ExitConfirmListener(RecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.finish();
	}

	@Override
	public void onCancel() {
	}
}
