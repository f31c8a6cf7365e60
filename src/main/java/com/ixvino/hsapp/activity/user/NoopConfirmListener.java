/*
 * Dialog listener whose confirm and cancel handlers are both empty; it keeps the VerifyCallback it
 * is built with.
 */
package com.ixvino.hsapp.activity.user;

import com.ixvino.hsapp.dialog.TipDialog;

class NoopConfirmListener implements TipDialog.TipDialogListener {
	final VerifyCallback callback;

	NoopConfirmListener(VerifyCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onConfirm() {}

	@Override
	public void onCancel() {}
}
