/*
 * When the player reaches the end, fills the seek bar, shows the play icon and clears playing.
 * hasPlayback stays set, so the next play tap starts the finished track again.
 */
package com.ixvino.hsapp.activity.record;

import android.media.MediaPlayer;

import com.ixvino.hsapp.R;

class RecordCompletionListener implements MediaPlayer.OnCompletionListener {
	final RecordActivity activity;

	RecordCompletionListener(RecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		activity.seekBar.setProgress(activity.mediaPlayer.getDuration());
		activity.playView.setImageResource(R.drawable.icon_play);
		activity.playing = false;
	}
}
