/*
 * Runnable that moves seekBar and startTimeView to the player's position while a record plays. It
 * reposts itself every 250 ms, so the loop only ends when onDestroy removes it from the handler.
 */
package com.ixvino.hsapp.activity.record;

class ProgressUpdater implements Runnable {
	final RecordActivity activity;

	ProgressUpdater(RecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.hasPlayback) {
			if (activity.playing) {
				int currentPosition = activity.mediaPlayer.getCurrentPosition();

				int totalSeconds = currentPosition / 1000;
				int minutes = totalSeconds / 60;
				int seconds = (totalSeconds % 60);

				activity.seekBar.setProgress(currentPosition);
				activity.startTimeView.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds));
			}
		}
		activity.handler.postDelayed(this, 250);
	}
}
