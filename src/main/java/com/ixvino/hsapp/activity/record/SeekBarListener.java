/*
 * Seeks the player when the user drags the seek bar. The fromUser check stops ProgressUpdater's
 * own setProgress calls from causing seeks, and values are in milliseconds.
 */
package com.ixvino.hsapp.activity.record;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final RecordActivity activity;

	SeekBarListener(RecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		if (fromUser) {
			activity.mediaPlayer.seekTo(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
	}
}
