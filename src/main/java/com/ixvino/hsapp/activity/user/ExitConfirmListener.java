/*
 * Handles the two buttons of the exit-account dialog opened by NurseVerifyActivity. Confirming
 * wipes the stored login data and push alias, then ends the process; cancelling runs an empty
 * handler.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppConfig;
import com.ixvino.hsapp.dialog.TipDialog;

class ExitConfirmListener implements TipDialog.TipDialogListener {
	final NurseVerifyActivity activity;

	ExitConfirmListener(NurseVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		SharedPreferences sp = this.activity.getSharedPreferences("HK_USER", Context.MODE_PRIVATE);
		com.mob.pushsdk.MobPush.deleteAlias();
		AppConfig.indexInfo = null;
		// commit() writes synchronously, so both preference edits reach disk before System.exit
		// kills the process; an asynchronous apply() could be lost at exit.
		sp.edit().clear().commit();
		this.activity.getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE)
				.edit().putBoolean("isFirst", true).commit();
		this.activity.finish();
		System.exit(0);
	}

	@Override
	public void onCancel() {}
}
