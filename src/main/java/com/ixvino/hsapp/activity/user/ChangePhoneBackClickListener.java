/*
 * Click handler that forwards a debounced tap to ChangePhoneActivity.onBackClick.
 * DebouncingOnClickListener drops rapid repeat taps, and the tapped view is not read.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneBackClickListener extends DebouncingOnClickListener {
    final ChangePhoneActivity_ViewBinding binding;
    final ChangePhoneActivity activity;

    ChangePhoneBackClickListener(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
