/*
 * Click handler that forwards a debounced tap to NurseVerifyActivity.onStep3LayoutClick.
 * DebouncingOnClickListener drops rapid repeat taps, so the activity method runs once per accepted
 * tap.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NurseVerifyStep3ClickListener extends DebouncingOnClickListener {
    final NurseVerifyActivity_ViewBinding binding;
    final NurseVerifyActivity activity;

    NurseVerifyStep3ClickListener(NurseVerifyActivity_ViewBinding binding, NurseVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStep3LayoutClick();
    }
}
