/*
 * Forwards a debounced tap on the title bar's back icon to RecordActivity.onBackClick, which
 * finishes the activity. RecordActivity_ViewBinding attaches it to leftIcon.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
	final RecordActivity_ViewBinding binding;
	final RecordActivity activity;

	BackClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onBackClick();
	}
}
