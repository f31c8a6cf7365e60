/*
 * Forwards a debounced tap on the finish view to RecordActivity.onFinishClick, which posts event
 * code 2009 on the default EventBus.
 */
package com.ixvino.hsapp.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
	final RecordActivity_ViewBinding binding;
	final RecordActivity activity;

	FinishClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onFinishClick();
	}
}
