/*
 * Click handler that forwards a debounced tap to ChangePhoneActivity.onSubmitClick.
 * DebouncingOnClickListener drops rapid repeat taps, which limits duplicate submissions from one
 * burst.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneSubmitClickListener extends DebouncingOnClickListener {
    final ChangePhoneActivity_ViewBinding binding;
    final ChangePhoneActivity activity;

    ChangePhoneSubmitClickListener(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSubmitClick();
    }
}
